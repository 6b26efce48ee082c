/*
 * Checks EmailValidate.Validate: a complete email with a readable attachment passes, while missing
 * fields, a malformed address, a missing attachment file or an oversized one each raise
 * BadRequestException. Its reasons list holds one message per fault found, so several faults are
 * reported together. Attachment files are written under a temporary directory and added through
 * buildAffix.
 */
package com.renrarix.common.email.service;

import static org.junit.jupiter.api.Assertions.*;

import com.renrarix.common.base.exception.BadRequestException;
import com.renrarix.common.base.model.MessageObj;
import com.renrarix.common.email.EmailType;
import com.renrarix.common.email.dto.Email;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmailValidateTest {

    @TempDir
    File dir;

    /**
     * Builds an email valid in type, subject and content, with the given addressee list.
     */
    private static Email email(String addressees) {
        Email email = new Email();
        email.setAddressees(addressees);
        email.setType(EmailType.HTML);
        email.setSubject("续保通知");
        email.setContent("<p>您的保单即将到期</p>");
        return email;
    }

    /**
     * Messages are sorted so the assertions do not depend on the order in which reasons were
     * added.
     */
    private static List<String> reasons(Email email) {
        BadRequestException e = assertThrows(BadRequestException.class, () -> EmailValidate.Validate(email));
        return e.getMessageList().getReasons().stream().map(MessageObj::getMessage).sorted().collect(Collectors.toList());
    }

    @Test
    void completeEmailWithAttachmentPasses() throws Exception {
        File file = new File(dir, "policy.txt");
        Files.write(file.toPath(), "P001".getBytes());
        // Several addresses are separated by commas; a dotted local part and a subdomain are
        // accepted.
        Email email = email("a@renrarix.com,b.c@mail.renrarix.cn");
        email.buildAffix(file.getPath());
        EmailValidate.Validate(email);
        // After validation the attachment carries the file's bare name and its bytes.
        assertEquals("policy.txt", email.getAffixs().get(0).getAffixName());
        assertArrayEquals("P001".getBytes(), email.getAffixs().get(0).getAffixContent());
    }

    @Test
    void missingFieldsRejected() {
        // An empty Email yields one reason for each of the four required fields.
        assertEquals(Arrays.asList("收件人不能为空", "邮件主题不能为空", "邮件内容不能为空", "邮件类型不能为空"), reasons(new Email()));
    }

    @Test
    void malformedAddressRejected() {
        // Only the bad address is reported, with the address itself put in front of the message.
        assertEquals(Arrays.asList("a@b邮件地址格式错误"), reasons(email("ok@renrarix.com,a@b")));
    }

    @Test
    void missingOrOversizedAttachmentRejected() throws Exception {
        File big = new File(dir, "big.bin");
        // One byte past a million, which is rejected as too large.
        Files.write(big.toPath(), new byte[1000001]);
        Email email = email("a@renrarix.com");
        // One path does not exist and one is too big; each gets its own reason.
        email.buildAffix(new File(dir, "none.txt").getPath(), big.getPath());
        assertEquals(Arrays.asList("文件大小超出限制", "附件不存在"), reasons(email));
    }
}
