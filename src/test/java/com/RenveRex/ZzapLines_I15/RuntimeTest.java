/*
 * Tests the runtime layer beneath the game: the string helpers, the seeded random generator,
 * per-frame key, joystick and touch state in bb_input, and image loading and drawing in
 * bb_graphics. The helper test uses a c_MyApp that was never launched. The others launch first.
 */
package com.RenveRex.ZzapLines_I15;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Test;

public class RuntimeTest extends GameTestBase{
	@Test
	public void splitIsLiteralAndKeepsEmptyPiecesAndSliceCountsBackFromTheEnd(){
		// The separator is taken literally, so "." is not a regex. A trailing separator keeps an
		// empty last piece, where String.split would drop it.
		assertArrayEquals(new String[]{"1","2",""},bb_std_lang.split("1|2|","|"));
		// Empty input gives one empty piece.
		assertArrayEquals(new String[]{""},bb_std_lang.split("","|"));
		assertArrayEquals(new String[]{"a","b"},bb_std_lang.split("a.b","."));
		c_MyApp t_app=new c_MyApp();
		// p_rstr pads on the left, so 42 at width 5 becomes 00042. It keeps the rightmost digits,
		// so 123456 at width 3 becomes 456.
		assertEquals("00042",t_app.p_rstr(42,5,"0"));
		assertEquals("456",t_app.p_rstr(123456,3,"0"));
		// A backslash at the end is a glyph, not the start of a line break.
		t_app.p_Text(0.0f,0.0f,"C:\\",0.0f,0.0f,0);
		// Each glyph adds 15 floats to m_sprt, so "C", ":" and "\" make 45.
		assertEquals(3*15,t_app.m_sprtup);
		// A start 5 before the end of a 2-character string is clamped to the beginning and returns
		// it whole.
		assertEquals("ab",bb_std_lang.slice("ab",-5));
	}

	@Test
	public void oneSeedGivesOneSequenceWithinTheRange(){
		float[] t_first=new float[200];
		bb_random.g_Seed=7;
		for(int t_i=0;t_i<t_first.length;t_i++){
			// Every value must lie in [-3, 5), and reseeding with 7 must repeat all 200.
			t_first[t_i]=bb_random.g_Rnd2(-3.0f,5.0f);
			assertTrue(t_first[t_i]>=-3.0f && t_first[t_i]<5.0f);
		}
		bb_random.g_Seed=7;
		for(int t_i=0;t_i<t_first.length;t_i++){
			assertEquals(t_first[t_i],bb_random.g_Rnd2(-3.0f,5.0f),0.0f);
		}
		// This rules out a constant sequence.
		assertTrue(t_first[0]!=t_first[1]);
	}

	@Test
	public void aHitCountsThePressesSinceThePreviousUpdate(){
		launchToMenu();
		// F1 is pressed and released before the frame. KeyHit(112) still counts 1 while KeyDown
		// reads 0, and the next frame resets the count. The press also turns g_DebugMode on.
		key(KeyEvent.KEYCODE_F1,true,InputDevice.SOURCE_KEYBOARD);
		key(KeyEvent.KEYCODE_F1,false,InputDevice.SOURCE_KEYBOARD);
		frames(1);
		assertEquals(1,bb_input.g_KeyHit(112));
		assertEquals(0,bb_input.g_KeyDown(112));
		assertEquals(1,bb_.g_DebugMode);
		frames(1);
		assertEquals(0,bb_input.g_KeyHit(112));
		// One controller: the others read as released.
		key(KeyEvent.KEYCODE_BUTTON_A,true,InputDevice.SOURCE_GAMEPAD);
		frames(1);
		assertEquals(1,bb_input.g_JoyDown(0,0));
		assertEquals(0,bb_input.g_JoyDown(0,1));
		// A second finger lifting leaves the first one down.
		touch(MotionEvent.ACTION_DOWN,new float[]{10.0f,20.0f});
		touch(MotionEvent.ACTION_POINTER_DOWN|(1<<MotionEvent.ACTION_POINTER_INDEX_SHIFT),new float[]{10.0f,20.0f,30.0f,40.0f});
		touch(MotionEvent.ACTION_POINTER_UP|(1<<MotionEvent.ACTION_POINTER_INDEX_SHIFT),new float[]{10.0f,20.0f,30.0f,40.0f});
		frames(1);
		assertEquals(1,bb_input.g_TouchDown(0));
		assertEquals(0,bb_input.g_TouchDown(1));
		assertEquals(1,bb_input.g_MouseDown(0));
		assertEquals(30.0f,bb_input.g_TouchX(1),0.0f);
	}

	@Test
	public void imagesTurnCounterClockwiseTakeFramesRowByRowAndAreTinted(){
		launch();
		// Missing files give null rather than throwing.
		assertNull(bb_graphics.g_LoadImage2("missing.png",8,8,1,1));
		assertNull(bb_audio.g_LoadSound("sfx/missing.wav"));
		// Three 8x8 frames a row: frame 3 starts the second row. Its right half is white.
		Bitmap t_art=Bitmap.createBitmap(24,16,Bitmap.Config.ARGB_8888);
		for(int t_x=4;t_x<8;t_x++){
			for(int t_y=8;t_y<16;t_y++){
				t_art.setPixel(t_x,t_y,Color.WHITE);
			}
		}
		c_Image t_image=(new c_Image()).m_Image_new(t_art,8,8,1);
		Bitmap t_frame=Bitmap.createBitmap(40,40,Bitmap.Config.ARGB_8888);
		bb_graphics.g_canvas=new Canvas(t_frame);
		bb_graphics.g_SetAlpha(1.0f);
		// The tint turns white into pure green.
		bb_graphics.g_SetColor(0.0f,255.0f,0.0f);
		bb_graphics.g_DrawImage2(t_image,20.0f,20.0f,0.0f,1.0f,1.0f,3);
		// The frame is centred on (20, 20) and spans 16 to 24, so its white right half covers x 20
		// to 23: (22, 18) is green and (18, 18) is empty.
		assertEquals(Color.GREEN,t_frame.getPixel(22,18));
		assertEquals(0,t_frame.getPixel(18,18));
		t_frame.eraseColor(0);
		// Turned by 90, the right half comes up on top.
		bb_graphics.g_DrawImage2(t_image,20.0f,20.0f,90.0f,1.0f,1.0f,3);
		assertEquals(Color.GREEN,t_frame.getPixel(18,18));
		assertEquals(0,t_frame.getPixel(18,22));
	}
}
