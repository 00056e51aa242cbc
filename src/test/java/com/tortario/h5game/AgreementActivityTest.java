/*
 * Robolectric tests for AgreementActivity, each started with a chosen intent. With no type extra
 * it shows the policy text, scrollable and without markup, keeps the screen on and finishes when
 * the back image is clicked. Types 2 and 0 both show the agreement text.
 */
package com.tortario.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    private static AgreementActivity start(Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the views and window flags
        // are in place before get returns the activity.
        return Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class);
    }

    private static String text(AgreementActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void noTypeShowsPrivacyPolicyAndBackFinishes() {
        AgreementActivity activity = start(intent());
        assertEquals("隐私政策", text(activity, R.id.ptitle));
        String policy = text(activity, R.id.pcontent);
        assertTrue(policy.startsWith("前言"));
        // Finding no '<' shows that the displayed text carries no raw markup tags.
        assertFalse(policy.contains("<"));
        TextView content = activity.findViewById(R.id.pcontent);
        assertTrue(content.getMovementMethod() instanceof ScrollingMovementMethod);
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anyOtherTypeShowsUserAgreement() {
        // Both 2 and 0 give the agreement, so neither a zero nor a nonzero value by itself selects
        // the policy.
        for (int type : new int[] {2, 0}) {
            AgreementActivity activity = start(intent().putExtra("type", type));
            assertEquals("用户服务协议", text(activity, R.id.ptitle));
            String agreement = text(activity, R.id.pcontent);
            assertTrue(agreement.startsWith("欢迎使用云岚互娱平台"));
            assertFalse(agreement.contains("<"));
        }
    }
}
