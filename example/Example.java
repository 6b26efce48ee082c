/*
 * Demonstrates the library end to end: it starts a Spring context, issues a JWT and reads a claim
 * back, round-trips a DES string, validates an email and validates a task request, printing each
 * result. The context has to come up first, because static helpers such as SpringUtil only get it
 * through this scan. Try-with-resources closes the context when the demo ends.
 */
import com.renrarix.common.base.enums.IssTypeEnum;
import com.renrarix.common.base.exception.BadRequestException;
import com.renrarix.common.base.model.em.TaskTypeEnum;
import com.renrarix.common.base.model.vo.ScheduleJobVo;
import com.renrarix.common.base.model.vo.TaskVo;
import com.renrarix.common.base.validation.Validations;
import com.renrarix.common.email.EmailType;
import com.renrarix.common.email.dto.Email;
import com.renrarix.common.email.service.EmailValidate;
import com.renrarix.common.sign.DESSecurityUtil;
import com.renrarix.common.util.ClaimsUtils;
import com.renrarix.common.util.ExceptionUtils;
import com.renrarix.common.util.JwtUtil;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 调用方示例：启动 Spring 上下文（jwt.secret 由 -D 传入）后使用本库
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Scanning the common package registers components such as SpringUtil, which then holds
        // this context for static lookups.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.renrarix.common")) {
            String token = JwtUtil.getToken(ClaimsUtils.getClaims("u1001", "p2001", "admin", "all", null, IssTypeEnum.ICLOUD_PARTNER, 3600));
            System.out.println("token: " + token);
            System.out.println("userId from token: " + JwtUtil.parseJWTByKey(ClaimsUtils.USER_ID, token, String.class));

            String encrypted = DESSecurityUtil.encrypt("policy P20261211");
            System.out.println("DES: " + encrypted + " -> " + DESSecurityUtil.decrypt(encrypted));

            Email email = new Email();
            email.setAddressees("ops@renrarix.com,not-an-address");
            email.setType(EmailType.TEXT);
            email.setSubject("renewal");
            email.setContent("policy renewed");
            try {
                // A BadRequestException is caught and printed here, so the demo still goes on to
                // the task check.
                EmailValidate.Validate(email);
            } catch (BadRequestException e) {
                System.out.println("email error: " + ExceptionUtils.getErrorMsg(e));
            }

            ScheduleJobVo job = new ScheduleJobVo();
            job.setBeanName("renewalTask");
            // Only beanName is set on the job before it is wrapped as an ADD task and passed to
            // validation.
            System.out.println("task: " + Validations.validate(TaskVo.of(TaskTypeEnum.ADD, job)));
        }
    }
}
