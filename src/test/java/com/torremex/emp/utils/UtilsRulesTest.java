/*
 * Checks three utility rules under Robolectric, with its application as context. The login record
 * is stored encrypted and comes back intact through AES and JSON. ID numbers pass only with the
 * right check digit and a real birth date. SpUtils answers each read by the type of the default it
 * is given.
 */
package com.torremex.emp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.torremex.emp.model.NetUser;
import com.torremex.emp.model.NetUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loginRecordIsStoredEncryptedAndReadBack() throws Exception {
        NetUserData data = new NetUserData();
        data.token = "t-1";
        data.userInfo = new NetUser();
        data.userInfo.id = "u1";
        // saveUserInfoAsAes takes no record as an argument, so Global.netUserData must hold the
        // record before the call.
        Global.netUserData = data;

        UserUtils.saveUserInfoAsAes(context);

        String stored = (String) SpUtils.get(context, "EMP_LOGIN_USER_DATA", "");
        // Fails when nothing was stored or when the token shows in plain text.
        assertFalse(stored.isEmpty() || stored.contains("t-1"));
        NetUserData read = FastJsonUtils.parseObject(AESOperator.getInstance().decrypt(stored), NetUserData.class);
        assertEquals("t-1", read.token);
        assertEquals("u1", read.userInfo.id);
    }

    @Test
    public void idcardNeedsRightCheckDigitAndRealBirthday() {
        assertTrue(IdcardValidator.isValidatedAllIdcard("11010519491231002X"));
        assertTrue(IdcardValidator.isValidatedAllIdcard("11010519491231002x"));
        // The same digits with 1 in place of X must fail.
        assertFalse(IdcardValidator.isValidatedAllIdcard("110105194912310021"));
        // Its date digits 19900230 name no real day, so it must fail whatever its last digit.
        assertFalse(IdcardValidator.isValidatedAllIdcard("410105199002301232"));
    }

    @Test
    public void spUtilsAnswersByTheDefaultsType() {
        SpUtils.put(context, "auto", true);
        SpUtils.put(context, "city", "36");
        assertEquals(true, SpUtils.get(context, "auto", false));
        assertEquals("36", SpUtils.get(context, "city", ""));
        // The string "36" read with an int default must give -1, because a stored value of another
        // type yields the default.
        assertEquals(-1, SpUtils.get(context, "city", -1));
        SpUtils.remove(context, "auto");
        assertEquals(false, SpUtils.get(context, "auto", false));
    }
}
