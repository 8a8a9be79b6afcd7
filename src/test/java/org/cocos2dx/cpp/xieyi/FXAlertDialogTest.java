/*
 * Robolectric tests that open FXAlertDialog on a set-up Activity and record the boolean its
 * listener reports. They check the dialog's texts, that a back press leaves it open, and that a
 * button click closes it before the answer is read.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.widget.TextView;

import com.rxxqggffee.hlx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Stays null until the listener fires, so a missing callback shows up as null rather than
     * false.
     */
    private Boolean result;
    private FXAlertDialog dialog;

    private void show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class),
                new SpannableString("协议"), isAgree);
        dialog.setListener(agree -> result = agree);
        dialog.show();
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private Boolean click(int id) {
        dialog.findViewById(id).performClick();
        // The click itself must close the dialog; only after that check is the recorded answer
        // returned.
        assertFalse(dialog.isShowing());
        return result;
    }

    @Test
    public void agreementReportsAnswerAndCloses() {
        show(true);
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals("协议", text(R.id.fx_tv_new_rule));
        assertEquals(true, click(R.id.fx_btn_realname_ok));
    }

    @Test
    public void reminderTextsAndAnswer() {
        show(false);
        assertEquals("温馨提示", text(R.id.fx_id_real_tip));
        assertEquals("我再想想", text(R.id.fx_btn_realname_ok));
        assertEquals("取消授权", text(R.id.fx_btn_realname_next));
        assertEquals(false, click(R.id.fx_btn_realname_next));
    }
}
