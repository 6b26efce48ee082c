/*
 * Checks that getFromCode finds an enum constant by its code string and returns an empty Optional
 * for an unknown code, on two different enums.
 */
package com.renrarix.common.base.enums;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EnumLookupTest {

    @Test
    void getFromCode() {
        assertEquals(IssTypeEnum.ICLOUD_MANAGER, IssTypeEnum.getFromCode("icloud-manager").get());
        assertFalse(IssTypeEnum.getFromCode("icloud-none").isPresent());
        assertEquals(ResultEnum.CODE_1, ResultEnum.getFromCode("1").get());
        assertFalse(ResultEnum.getFromCode("2").isPresent());
    }
}
