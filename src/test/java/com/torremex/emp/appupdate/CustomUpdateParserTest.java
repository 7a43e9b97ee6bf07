/*
 * Feeds parseJson raw update-check replies and reads the resulting UpdateEntity. Only code 200
 * with a data object yields an update, forceFlag "1" makes it forced, and missing data, another
 * code or text that is not JSON all give an entity without an update instead of an exception.
 */
package com.torremex.emp.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xuexiang.xupdate.entity.UpdateEntity;

import org.junit.Test;

public class CustomUpdateParserTest {

    private final CustomUpdateParser parser = new CustomUpdateParser();

    @Test
    public void newVersionIsAForcedUpdateWhenForceFlagIsOne() throws Exception {
        // appSize arrives as the string "5465" and comes back as the long 5465, with no unit
        // change visible here.
        UpdateEntity entity = parser.parseJson("{\"code\":200,\"msg\":\"操作成功\",\"data\":{\"appSize\":\"5465\","
                + "\"version\":\"2.1.0\",\"forceFlag\":\"1\",\"address\":\"http://localhost/emp.apk\",\"remarks\":\"修复问题\"}}");

        assertTrue(entity.isHasUpdate());
        assertTrue(entity.isForce());
        assertEquals("2.1.0", entity.getVersionName());
        assertEquals("http://localhost/emp.apk", entity.getDownloadUrl());
        assertEquals("修复问题", entity.getUpdateContent());
        assertEquals(5465L, entity.getSize());
    }

    @Test
    public void otherForceFlagMakesTheUpdateOptional() throws Exception {
        // Any forceFlag other than "1", here "0", leaves the update optional.
        UpdateEntity entity = parser.parseJson("{\"code\":200,\"data\":{\"version\":\"2.1.0\",\"forceFlag\":\"0\"}}");

        assertTrue(entity.isHasUpdate());
        assertFalse(entity.isForce());
    }

    @Test
    public void noDataMeansNoUpdate() throws Exception {
        assertFalse(parser.parseJson("{\"code\":200,\"msg\":\"已是最新版本\"}").isHasUpdate());
    }

    @Test
    public void otherCodeMeansNoUpdateEvenWithData() throws Exception {
        // A non-200 code wins even when data carries a version.
        assertFalse(parser.parseJson("{\"code\":500,\"data\":{\"version\":\"2.1.0\"}}").isHasUpdate());
    }

    @Test
    public void unreadableAnswerGivesAnEntityWithoutUpdate() throws Exception {
        // An HTML error page does not throw; it gives an entity whose hasUpdate is false.
        assertFalse(parser.parseJson("<html>502</html>").isHasUpdate());
    }
}
