/*
 * Checks AvatarView and the GenerateUtils initials helpers. With only a channel name set,
 * loadAvatar must show the initials text view and hide the picture view. The helpers drop
 * Vietnamese accents, ignore extra spaces and return an empty string for empty input.
 */
package com.bradenex.orderprocess.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AvatarViewTest {

    @Test
    public void withoutPictureTheAvatarShowsTheNamesInitials() {
        AvatarView avatar = new AvatarView(RuntimeEnvironment.getApplication(), null);
        avatar.setChannelName("Nguyễn Văn Đức");
        avatar.loadAvatar();

        TextView initials = avatar.findViewById(R.id.avatarTv);
        // "Nguyễn Văn Đức" gives ND: the first word's letter and the last word's letter, with Đ
        // shown as D.
        assertEquals("ND", initials.getText().toString());
        assertEquals(View.VISIBLE, initials.getVisibility());
        assertEquals(View.GONE, avatar.findViewById(R.id.avatar).getVisibility());
    }

    @Test
    public void initialsDropAccentsAndSkipEmptyWords() {
        assertEquals("AT", GenerateUtils.genFistName("  ánh   tuyết "));
        // getFistNameProduct keeps the second letter in lower case: "Áo  thun" gives At.
        assertEquals("At", GenerateUtils.getFistNameProduct("Áo  thun"));
        assertEquals("", GenerateUtils.genFistName(""));
    }
}
