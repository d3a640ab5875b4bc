/*
 * Drives the menu, the options and the debug keys through real key and touch events on a simulated
 * 800x480 screen, then checks the app's fields and what it drew. The first test cycles the sound
 * row by tap and Enter and walks the row selection to both ends with S and W. It also checks that
 * settings are saved only on closing and that the options opened from the pause panel lack the
 * Credits row. The second switches on bb_.g_iCadeControls and checks that its pairs of press and
 * release letters drive the menu and play. The third toggles the debug and screenshot modes with
 * function keys and checks that the close key finishes the Activity.
 */
package com.RenveRex.ZzapLines_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers="w800dp-h480dp")
public class ControlsTest extends GameTestBase{
	@Test
	public void optionsCycleTheSoundMoveBetweenRowsAndSaveOnClosing(){
		c_MyApp t_app=launchToMenu();
		tap(t_app,38.0f,416.0f);
		assertEquals(1,t_app.m_OptionsOn);
		frames(30);
		String t_text=drawnText(t_app);
		assertTrue(t_text,t_text.contains("Sound:SFX+Music") && t_text.contains("iCade:Off") && t_text.contains("Credits"));
		tap(t_app,300.0f,135.0f);
		assertEquals(2,t_app.m_Set[5]);
		assertTrue(drawnText(t_app).contains("Sound:SFX"));
		press(KeyEvent.KEYCODE_ENTER);
		assertEquals(3,t_app.m_Set[5]);
		assertTrue(drawnText(t_app).contains("Sound:Music"));
		press(KeyEvent.KEYCODE_ENTER);
		assertEquals(0,t_app.m_Set[5]);
		assertTrue(drawnText(t_app).contains("Sound:Off"));
		// Four S presses stop at row 3 and four W presses at row 0, so the selection stops at both
		// ends instead of wrapping.
		for(int t_i=0;t_i<4;t_i++){
			press(KeyEvent.KEYCODE_S);
		}
		assertEquals(3,t_app.m_OptionsSelect);
		for(int t_i=0;t_i<4;t_i++){
			press(KeyEvent.KEYCODE_W);
		}
		assertEquals(0,t_app.m_OptionsSelect);
		// Nothing is saved while the options stay open.
		assertEquals("",savedState());
		// Fire on the back row closes and saves.
		press(KeyEvent.KEYCODE_ENTER);
		assertEquals(0,t_app.m_OptionsOn);
		// Field 5 of the "|"-separated state is the sound setting, now Off (0).
		assertEquals("0",savedState().split("\\|")[5]);
		// In the pause panel the cog opens them without the Credits row.
		frames(30);
		press(KeyEvent.KEYCODE_D);
		press(KeyEvent.KEYCODE_ENTER);
		press(KeyEvent.KEYCODE_ESCAPE);
		frames(20);
		tap(t_app,540.0f,t_app.m_PausedIn-64.0f);
		assertEquals(1,t_app.m_OptionsOn);
		frames(30);
		assertFalse(drawnText(t_app).contains("Credits"));
		// Without the Credits row the last row is 2, so four S presses stop there.
		for(int t_i=0;t_i<4;t_i++){
			press(KeyEvent.KEYCODE_S);
		}
		assertEquals(2,t_app.m_OptionsSelect);
		// Back closes the options but leaves the game paused.
		press(KeyEvent.KEYCODE_BACK);
		assertEquals(0,t_app.m_OptionsOn);
		assertEquals(1,t_app.m_Paused);
	}

	@Test
	public void iCadeLettersPressAndReleaseTheButtons(){
		c_MyApp t_app=launchToMenu();
		tap(t_app,38.0f,416.0f);
		frames(30);
		press(KeyEvent.KEYCODE_S);
		press(KeyEvent.KEYCODE_S);
		assertEquals(2,t_app.m_OptionsSelect);
		// Fire held for six frames switches the row once.
		key(KeyEvent.KEYCODE_ENTER,true,InputDevice.SOURCE_KEYBOARD);
		int t_switches=0;
		// t_was holds the value from before each frame, so t_switches counts every change over the
		// six frames; a held Enter must give exactly one.
		for(int t_i=0,t_was=bb_.g_iCadeControls;t_i<6;t_i++,t_was=bb_.g_iCadeControls){
			frames(1);
			t_switches+=Math.abs(bb_.g_iCadeControls-t_was);
		}
		key(KeyEvent.KEYCODE_ENTER,false,InputDevice.SOURCE_KEYBOARD);
		frames(2);
		assertEquals(1,t_switches);
		assertEquals(1,bb_.g_iCadeControls);
		// Switching the mode on shows the soft keyboard.
		InputMethodManager t_keyboard=(InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(t_keyboard).isSoftInputVisible());
		assertTrue(drawnText(t_app).contains("iCade:On"));
		tap(t_app,100.0f,60.0f);
		assertEquals(0,t_app.m_OptionsOn);
		frames(30);
		// d moves the focus from the cog back to the wheel, c lets go.
		press(KeyEvent.KEYCODE_D);
		assertEquals(1,t_app.m_CogOpt);
		press(KeyEvent.KEYCODE_C);
		// x holds down, z lets go.
		press(KeyEvent.KEYCODE_X);
		assertEquals(2,t_app.m_but[8]);
		assertEquals(2,t_app.m_MenuSelect);
		press(KeyEvent.KEYCODE_Z);
		assertEquals(0,t_app.m_but[8]);
		// Letters outside the controller's set no longer move anything.
		press(KeyEvent.KEYCODE_S);
		press(KeyEvent.KEYCODE_W);
		press(KeyEvent.KEYCODE_E);
		assertEquals(1,t_app.m_MenuSelect);
		press(KeyEvent.KEYCODE_X);
		press(KeyEvent.KEYCODE_Z);
		// h fires, r lets go.
		press(KeyEvent.KEYCODE_H);
		press(KeyEvent.KEYCODE_R);
		assertEquals(10,t_app.m_GameMode);
		assertEquals(3,t_app.m_GameType);
		PlayTest.clearField(t_app);
		// Down and up are sent with no frame between them; the hit is still counted, and the next
		// update sees it.
		key(KeyEvent.KEYCODE_D,true,InputDevice.SOURCE_KEYBOARD);
		key(KeyEvent.KEYCODE_D,false,InputDevice.SOURCE_KEYBOARD);
		frames(10);
		assertTrue(t_app.m_plr[3]>0.0f);
		press(KeyEvent.KEYCODE_C);
		assertEquals(0,t_app.m_but[5]);
	}

	@Test
	public void debugKeysToggleTheirModesAndCloseQuits(){
		c_MyApp t_app=launchToGame();
		PlayTest.clearField(t_app);
		press(KeyEvent.KEYCODE_F1);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(drawnText(t_app).contains(":1.0,1.0"));
		// The ellipse count with debug on, before and while left is held.
		int t_ovals=drawn(t_app,-3716.0f);
		key(KeyEvent.KEYCODE_DPAD_LEFT,true,InputDevice.SOURCE_KEYBOARD);
		frames(3);
		assertEquals(t_ovals+2,drawn(t_app,-3716.0f));
		key(KeyEvent.KEYCODE_DPAD_LEFT,false,InputDevice.SOURCE_KEYBOARD);
		press(KeyEvent.KEYCODE_F1);
		assertEquals(0,bb_.g_DebugMode);
		frames(30);
		int t_icons=drawn(t_app,97.0f);
		assertTrue(drawnText(t_app).contains("1st"));
		press(KeyEvent.KEYCODE_F2);
		assertEquals(1,t_app.m_ScreenshotMode);
		assertFalse(drawnText(t_app).contains("1st"));
		// Screenshot mode drops the "1st" text and one item of the kind counted above.
		assertEquals(t_icons-1,drawn(t_app,97.0f));
		press(KeyEvent.KEYCODE_F11);
		assertEquals(10,t_app.m_GameMode);
		// F11 alone must not finish the Activity; only the close key, mapped to code 432, does.
		assertFalse(activity.isFinishing());
		press(KeyEvent.KEYCODE_MEDIA_CLOSE);
		assertTrue(activity.isFinishing());
	}
}
