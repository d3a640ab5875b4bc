/*
 * Drives the main menu on an 800x480 screen: the wheel of three game types moved by keys, taps and
 * drags, the description text that narrow screens leave out, the credits reached through options,
 * and the side panel. Each test starts from launchToMenu and checks c_MyApp and bb_ fields and the
 * text that drawnText collects.
 */
package com.RenveRex.ZzapLines_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers="w800dp-h480dp")
public class MenuTest extends GameTestBase{
	@Test
	public void theWheelMovesAmongTheThreeGameTypesAndShowsTheirTables(){
		c_MyApp t_app=launchToMenu();
		assertEquals(1,t_app.m_MenuSelect);
		String t_text=drawnText(t_app);
		assertTrue(t_text,t_text.contains("Top10") && t_text.contains("Last10"));
		// The description is matched with its spaces removed, as menu strings are throughout these
		// tests.
		assertTrue(t_text,t_text.contains(bb_.g_MenuSet[2]) && t_text.contains(bb_.g_MenuSet[3].replace(" ","")));
		// The game type follows the selection plus one: selection 2 gives type 3 and selection 0
		// gives type 1.
		press(KeyEvent.KEYCODE_S);
		assertEquals(2,t_app.m_MenuSelect);
		assertEquals(3,t_app.m_GameType);
		// DOWN on the last item, 2, leaves it in place, so the wheel does not wrap.
		press(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(2,t_app.m_MenuSelect);
		// Three steps up from 2 end at 0, so the step past the first item is ignored.
		press(KeyEvent.KEYCODE_W);
		press(KeyEvent.KEYCODE_DPAD_UP);
		press(KeyEvent.KEYCODE_W);
		assertEquals(0,t_app.m_MenuSelect);
		assertEquals(1,t_app.m_GameType);
		assertTrue(drawnText(t_app).contains(bb_.g_MenuSet[1].replace(" ","")));
		frames(30);
		// A tap on item 1, which sits at 80 degrees on the wheel while item 0 is selected.
		tap(t_app,38.0f+(float)Math.sin(Math.toRadians(80))*131.0f,416.0f-(float)Math.cos(Math.toRadians(80))*131.0f);
		assertEquals(1,t_app.m_MenuSelect);
		// A tap on an item that is not selected only selects it, and GameMode stays at 1 with no
		// game started.
		assertEquals(1,t_app.m_GameMode);
		frames(30);
		// A drag up and to the left spins the wheel on to the last item, and no further.
		touch(MotionEvent.ACTION_DOWN,device(t_app,200.0f,250.0f));
		frames(1);
		for(int t_i=1;t_i<=10;t_i++){
			touch(MotionEvent.ACTION_MOVE,device(t_app,200.0f-t_i*6,250.0f-t_i*6));
			frames(1);
		}
		touch(MotionEvent.ACTION_UP,device(t_app,140.0f,190.0f));
		frames(40);
		assertEquals(2,t_app.m_MenuSelect);
	}

	@Test
	@Config(qualifiers="w320dp-h470dp")
	public void aVirtualScreenUpTo600WideLeavesOutTheDescription(){
		c_MyApp t_app=launchToMenu();
		// At 320x470 dp the virtual width is at most 600, and there the game name, g_MenuSet[2],
		// is still drawn but the description, g_MenuSet[3], is not.
		assertTrue(bb_.g_jscrw<=600.0f);
		String t_text=drawnText(t_app);
		assertTrue(t_text,t_text.contains(bb_.g_MenuSet[2]));
		assertFalse(t_text,t_text.contains(bb_.g_MenuSet[3].replace(" ","")));
	}

	@Test
	public void creditsOpenFromOptionsAndCloseWithATap(){
		c_MyApp t_app=launchToMenu();
		// A tap at the wheel's centre opens options.
		tap(t_app,38.0f,416.0f);
		assertEquals(1,t_app.m_OptionsOn);
		frames(30);
		// The 30 frames before this let the options panel slide in. This one tap closes options
		// and opens credits together.
		tap(t_app,150.0f,225.0f);
		assertEquals(0,t_app.m_OptionsOn);
		assertEquals(1,t_app.m_CreditsOn);
		frames(30);
		// m_CreditsIn reaches 30 after 30 frames and falls back to 0 within 30 frames of closing.
		assertEquals(30,t_app.m_CreditsIn);
		String t_text=drawnText(t_app);
		// The credits show the screen size, 800 and 480.
		assertTrue(t_text,t_text.contains("800") && t_text.contains("480"));
		boolean t_line=false;
		// Empty credit lines are skipped, since an empty string is contained in any text. One
		// matching line is enough.
		for(String t_credit:bb_.g_CreditText){
			t_line|=!t_credit.isEmpty() && t_text.contains(t_credit.replace(" ",""));
		}
		assertTrue(t_text,t_line);
		// A tap anywhere, here the screen centre, closes the credits.
		tap(t_app,400.0f,240.0f);
		assertEquals(0,t_app.m_CreditsOn);
		frames(30);
		assertEquals(0,t_app.m_CreditsIn);
		assertEquals(1,t_app.m_GameMode);
	}

	@Test
	public void theSidePanelFocusesOnATapAndOpensOnTheNext(){
		c_MyApp t_app=launchToMenu();
		// The first tap only focuses the side panel (m_CogOpt 2). The badges open on a second tap
		// at the same point.
		tap(t_app,720.0f,200.0f);
		assertEquals(2,t_app.m_CogOpt);
		assertEquals(0,t_app.m_BadgesOn);
		int t_circles=drawn(t_app,-3716.0f);
		tap(t_app,720.0f,200.0f);
		assertEquals(1,t_app.m_BadgesOn);
		frames(60);
		String t_text=drawnText(t_app);
		assertTrue(t_text,t_text.contains("DebugStats") && t_text.contains("800x480") && t_text.contains("Codedin") && t_text.contains("Monkey-X.com"));
		// Once the panel is open, drawn() for -3716 rises by exactly 11.
		assertEquals(t_circles+11,drawn(t_app,-3716.0f));
		press(KeyEvent.KEYCODE_SPACE);
		assertEquals(0,t_app.m_BadgesOn);
		assertFalse(drawnText(t_app).contains("DebugStats"));
	}
}
