/*
 * Checks the saved-state string that bb_app keeps: settings, badges and score groups, each block
 * closed by a checksum. It also covers ranking at game over and the OUYA overscan option. Tests
 * tear the old activity down with pause, stop and destroy, then relaunch a fresh c_MyApp that
 * reads the same save and prints what it loaded.
 */
package com.RenveRex.ZzapLines_I15;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@Config(qualifiers="w800dp-h480dp")
public class StateTest extends GameTestBase{
	// Launches again, as after the app was closed, and returns the game and what it printed.
	Object[] relaunch(){
		// System.out goes to a buffer only while launching. The finally restores it even if launch
		// throws.
		PrintStream t_out=System.out;
		ByteArrayOutputStream t_printed=new ByteArrayOutputStream();
		System.setOut(new PrintStream(t_printed,true));
		try{
			return new Object[]{launch(),t_printed.toString()};
		}finally{
			System.setOut(t_out);
		}
	}

	@Test
	public void whatOneRunSavesTheNextLaunchRestores(){
		c_MyApp t_app=launchToMenu();
		t_app.m_Badge[40]=true;
		t_app.m_High[10]=500;
		t_app.m_High[40]=77;
		// Opens options, taps at (300, 135) to change m_Set[5] from its default of 1 to 2, then
		// taps at (100, 60) to close the panel. Closing writes the save.
		tap(t_app,38.0f,416.0f);
		frames(30);
		tap(t_app,300.0f,135.0f);
		tap(t_app,100.0f,60.0f);
		assertEquals(0,t_app.m_OptionsOn);
		// 25 settings, 8 badge words, 8 score groups of 20, each block closed by its checksum.
		assertEquals(25+1+8+1+8*21+1,savedState().split("\\|",-1).length);
		// Tears down in Android's own order, so the relaunch is a new c_MyApp.
		controller.pause().stop().destroy();
		Object[] t_next=relaunch();
		c_MyApp t_again=(c_MyApp)t_next[0];
		assertNotSame(t_app,t_again);
		assertEquals(2,t_again.m_Set[5]);
		assertTrue(t_again.m_Badge[40]);
		assertFalse(t_again.m_Badge[41]);
		assertEquals(500,t_again.m_High[10]);
		assertEquals(77,t_again.m_High[40]);
		String t_printed=(String)t_next[1];
		assertTrue(t_printed,t_printed.contains("Settings Loaded") && t_printed.contains("Badges Loaded") && t_printed.contains("Highscore 2 Loaded"));
	}

	@Test
	public void aBlockWhoseChecksumFailsIsResetAndReported(){
		c_MyApp t_app=launchToMenu();
		t_app.m_Set[5]=3;
		t_app.m_Badge[3]=true;
		t_app.m_High[0]=900;
		t_app.m_High[10]=800;
		controller.pause().stop().destroy();
		String[] t_bits=savedState().split("\\|",-1);
		// Piece 2 is a setting, piece 26 the first badge word and piece 56 the first of score
		// group 1. Changing each breaks its own block's checksum.
		t_bits[2]="7";
		t_bits[26]="1";
		// Score group 1 starts after the settings (26), the badges (9) and group 0 (21).
		t_bits[26+9+21]="801";
		bb_app.g_SaveState(String.join("|",t_bits));
		Object[] t_next=relaunch();
		c_MyApp t_again=(c_MyApp)t_next[0];
		String t_printed=(String)t_next[1];
		assertTrue(t_printed,t_printed.contains("Settings Checksum Invalid") && t_printed.contains("Badge Checksum Invalid") && t_printed.contains("Highscore 1 Checksum Invalid"));
		// Each failed block goes back to its defaults: m_Set[5] to 1, m_Set[2] to 0, badge 3 off
		// and m_High[10] to 0. Group 0 passed, so its 900 stays.
		assertEquals(1,t_again.m_Set[5]);
		assertEquals(0,t_again.m_Set[2]);
		assertFalse(t_again.m_Badge[3]);
		assertEquals(900,t_again.m_High[0]);
		assertEquals(0,t_again.m_High[10]);
		// Cut off before the settings' checksum, the settings are not loaded.
		controller.pause().stop().destroy();
		// Arrays.copyOf keeps pieces 0 to 24, the 25 settings without their checksum.
		bb_app.g_SaveState(String.join("|",Arrays.copyOf(t_bits,25)));
		assertEquals(1,((c_MyApp)relaunch()[0]).m_Set[5]);
	}

	@Test
	public void runningOutOfEnergyEndsTheGameAndRanksTheScore(){
		c_MyApp t_app=launchToMenu();
		// m_High[10] onward holds 500, 300, 120 and 100, and m_High[40] onward starts with 7.
		System.arraycopy(new int[]{500,300,120,100},0,t_app.m_High,10,4);
		t_app.m_High[40]=7;
		press(KeyEvent.KEYCODE_ENTER);
		PlayTest.clearField(t_app);
		t_app.m_Score=120;
		// With 3 energy and m_plr[8] at 0, the enemy on the ship takes the last 3 and the game
		// ends in that frame.
		t_app.m_plr[7]=3.0f;
		t_app.m_plr[8]=0.0f;
		PlayTest.enemy(t_app,0,t_app.m_plr[1],t_app.m_plr[2]);
		frames(1);
		assertEquals(1,t_app.m_EndofGame);
		// The music is released at game over.
		assertNull(bb_audio.g_music);
		frames(30);
		String t_text=drawnText(t_app);
		assertTrue(t_text,t_text.contains("GAME") && t_text.contains("OVER") && t_text.contains("NewHighscore") && t_text.contains("3rd"));
		assertEquals(10,t_app.m_GameMode);
		int t_sounds=playedSounds().size();
		// 60 more frames return to the menu and play at least one sound.
		frames(60);
		assertEquals(1,t_app.m_GameMode);
		assertTrue(playedSounds().size()>t_sounds);
		// Strictly greater: the new 120 goes below the old one.
		assertArrayEquals(new int[]{500,300,120,120,100,0},Arrays.copyOfRange(t_app.m_High,10,16));
		// The new score is put in front at m_High[40], moving 7 down to m_High[41].
		assertArrayEquals(new int[]{120,7,0},Arrays.copyOfRange(t_app.m_High,40,43));
		String[] t_saved=savedState().split("\\|");
		assertEquals("120",t_saved[26+9+21+6]);
		assertEquals("120",t_saved[26+9+21+0+1]);
	}

	@Test
	public void onOuyaTheOverscanStartsAt64AndStepsBy16Within1To96(){
		ShadowBuild.setManufacturer("OUYA");
		c_MyApp t_app=launchToMenu();
		// Overscan starts at 64, so the scale is (800 - 2*64)/800 = 0.84.
		assertEquals(64.0f,bb_.g_overscan,0.0f);
		assertEquals((800.0f-128.0f)/800.0f,t_app.m_scaleX,0.0001f);
		// LEFT then A opens options from the gamepad. The options list shows Overscan and Quit,
		// and no iCade entry.
		press(KeyEvent.KEYCODE_DPAD_LEFT,InputDevice.SOURCE_GAMEPAD);
		press(KeyEvent.KEYCODE_BUTTON_A,InputDevice.SOURCE_GAMEPAD);
		assertEquals(1,t_app.m_OptionsOn);
		frames(30);
		String t_text=drawnText(t_app);
		assertTrue(t_text,t_text.contains("Overscan") && t_text.contains("Quit") && !t_text.contains("iCade"));
		// Five L1 presses step 64 down by 16 and hold at the floor of 1.
		for(int t_i=0;t_i<5;t_i++){
			press(KeyEvent.KEYCODE_BUTTON_L1,InputDevice.SOURCE_GAMEPAD);
		}
		assertEquals(1,t_app.m_Set[14]);
		assertEquals(1.0f,bb_.g_overscan,0.0f);
		// Seven R1 presses are more than the six steps of 16 needed to reach the ceiling of 96, so
		// the scale becomes (800 - 192)/800 = 0.76.
		for(int t_i=0;t_i<7;t_i++){
			press(KeyEvent.KEYCODE_BUTTON_R1,InputDevice.SOURCE_GAMEPAD);
		}
		assertEquals(96,t_app.m_Set[14]);
		assertEquals((800.0f-192.0f)/800.0f,t_app.m_scaleX,0.0001f);
	}
}
