/*
 * Covers the app's life cycle: the loader that runs one asset step per frame while a spinner
 * turns, the hand-over to the menu, rotation, suspend and resume, and BACK in the menu. On OUYA,
 * BACK first shows mode 4 and waits for a choice.
 */
package com.RenveRex.ZzapLines_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.KeyEvent;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

public class StartTest extends GameTestBase{
	@Test
	public void launchLoadsOneAssetPerFrameUnderTheSpinnerThenRunsTheMenu(){
		c_MyApp t_app=launch();
		// The first update ran step 1.
		assertEquals(2,t_app.m_J_Loader);
		assertNotNull(t_app.m_img[97]);
		// Steps 2 to 28 each add 1 to m_J_Loader and 16 to the spinner angle m_wr, so it reads 29
		// after step 28.
		for(int t_step=2;t_step<=28;t_step++){
			int t_spin=t_app.m_wr;
			frames(1);
			assertEquals(t_step+1,t_app.m_J_Loader);
			assertEquals(t_spin+16,t_app.m_wr);
		}
		assertNotNull(t_app.m_sfx[13]);
		assertNotNull(t_app.m_img[90]);
		// One more frame ends loading by setting m_J_Loader to 0. Loading plays exactly one sound,
		// and the first menu frames play none.
		frames(1);
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(1,playedSounds().size());
		int t_in=t_app.m_MenuIn;
		frames(2);
		assertEquals(1,t_app.m_GameMode);
		assertTrue(t_app.m_MenuIn>t_in);
		assertEquals(1,playedSounds().size());
	}

	@Test
	public void turningTheDeviceKeepsTheGameAndReloadsAtTheNewSize(){
		c_MyApp t_app=launchToMenu();
		// "+land" adds landscape to the current qualifiers. The same activity and c_MyApp survive,
		// and loading starts again at the new size.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
		frames(1);
		assertSame(activity,controller.get());
		assertSame(t_app,bb_app.g_app);
		assertNotEquals(0,t_app.m_J_Loader);
	}

	@Test
	public void suspendPausesTheGameSlowsTheLoopAndSaves(){
		c_MyApp t_app=launchToGame();
		assertEquals(10,t_app.m_GameMode);
		assertEquals("",savedState());
		// Pausing a running game sets the pause panel to half the screen height, drops
		// g_updateRate from 60 to 5 and writes the save.
		controller.pause();
		assertEquals(1,t_app.m_Paused);
		assertEquals((int)(bb_.g_jscrh/2),t_app.m_PausedIn);
		assertEquals(5,bb_app.g_updateRate);
		assertFalse(savedState().isEmpty());
		frames(3);
		// Resume restores 60 but leaves the game paused.
		controller.resume();
		assertEquals(60,bb_app.g_updateRate);
		frames(3);
		assertEquals(1,t_app.m_Paused);
	}

	@Test
	public void backInTheMenuQuits(){
		launchToMenu();
		// On a device that is not an OUYA, BACK in the menu finishes the activity straight away.
		press(KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onOuyaBackAsksBeforeQuitting(){
		// The manufacturer is set before launch so that the game reads it at startup.
		ShadowBuild.setManufacturer("OUYA");
		c_MyApp t_app=launchToMenu();
		press(KeyEvent.KEYCODE_BACK,InputDevice.SOURCE_GAMEPAD);
		assertEquals(4,t_app.m_GameMode);
		// O returns to the menu.
		press(KeyEvent.KEYCODE_BUTTON_A,InputDevice.SOURCE_GAMEPAD);
		assertEquals(1,t_app.m_GameMode);
		assertFalse(activity.isFinishing());
		press(KeyEvent.KEYCODE_BACK,InputDevice.SOURCE_GAMEPAD);
		assertEquals(4,t_app.m_GameMode);
		// A quits.
		press(KeyEvent.KEYCODE_BUTTON_B,InputDevice.SOURCE_GAMEPAD);
		assertTrue(activity.isFinishing());
	}
}
