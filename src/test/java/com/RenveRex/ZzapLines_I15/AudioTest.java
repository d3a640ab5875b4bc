/*
 * On a simulated 800x480 screen, checks how the four sound settings held in m_Set[5] gate effects
 * and music. It starts a game, pauses with Escape and opens the options from the pause panel.
 * Enter on the selected row then cycles through SFX, Music, Off and back to SFX+Music, and after
 * each step the test counts the sound pool's plays and checks the music player. Back in play, it
 * checks that the music resumes.
 */
package com.RenveRex.ZzapLines_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers="w800dp-h480dp")
public class AudioTest extends GameTestBase{
	@Test
	public void eachSoundSettingLetsThroughItsEffectsAndItsMusic(){
		c_MyApp t_app=launchToGame();
		assertEquals(1,t_app.m_Set[5]);
		assertTrue(bb_audio.g_music.isPlaying());
		// Effects take the next channel, with their own volume.
		int t_channel=t_app.m_LChan;
		press(KeyEvent.KEYCODE_ESCAPE);
		// Channels wrap at 24, e.g. 23 goes to 0.
		assertEquals((t_channel+1)%24,t_app.m_LChan);
		assertEquals(0.5f,bb_audio.g_volumes[t_app.m_chan[t_app.m_LChan]],0.0f);
		// Paused, the music pauses.
		assertFalse(bb_audio.g_music.isPlaying());
		frames(20);
		tap(t_app,540.0f,t_app.m_PausedIn-64.0f);
		frames(30);
		press(KeyEvent.KEYCODE_S);
		// Plays are counted from here, so each step shows whether its own press played a sound:
		// only settings with effects add one.
		int t_played=playedSounds().size();
		// SFX: effects, no music.
		press(KeyEvent.KEYCODE_ENTER);
		assertEquals(2,t_app.m_Set[5]);
		assertNull(bb_audio.g_music);
		assertEquals(t_played+1,playedSounds().size());
		// Music: music, no effects.
		press(KeyEvent.KEYCODE_ENTER);
		assertEquals(3,t_app.m_Set[5]);
		assertNotNull(bb_audio.g_music);
		assertEquals(t_played+1,playedSounds().size());
		// Off: neither.
		press(KeyEvent.KEYCODE_ENTER);
		assertEquals(0,t_app.m_Set[5]);
		assertNull(bb_audio.g_music);
		assertEquals(t_played+1,playedSounds().size());
		// SFX + Music: both.
		press(KeyEvent.KEYCODE_ENTER);
		assertEquals(1,t_app.m_Set[5]);
		assertNotNull(bb_audio.g_music);
		assertEquals(t_played+2,playedSounds().size());
		// Back in play, the music goes on.
		tap(t_app,100.0f,60.0f);
		frames(30);
		press(KeyEvent.KEYCODE_ENTER);
		frames(20);
		assertEquals(0,t_app.m_Paused);
		assertTrue(bb_audio.g_music.isPlaying());
	}
}
