/*
 * Draws onto g_canvas, which the game loop points at its offscreen frame, using two shared Paints:
 * an antialiased one for rectangles, ellipses and lines, and a filtered one for images. Colour and
 * alpha are global state; g_SetColor and g_SetAlpha store them and g_UpdatePaints pushes them into
 * both Paints, so every draw after a change uses the new values. Images load from assets and come
 * back null when the file cannot be opened or decoded.
 */
package com.RenveRex.ZzapLines_I15;

import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import java.io.IOException;
import java.io.InputStream;

class bb_graphics{
	// The frame that the loop renders into.
	static Canvas g_canvas;
	static Paint g_shapePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
	static Paint g_imagePaint=new Paint(Paint.FILTER_BITMAP_FLAG);
	static int g_color=Color.WHITE;
	static float g_alpha=1.0f;
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		Bitmap t_bitmap=null;
		try{
			InputStream t_stream=bb_app.g_activity.getAssets().open(t_path);
			t_bitmap=BitmapFactory.decodeStream(t_stream);
			t_stream.close();
		}catch(IOException t_e){
			return null;
		}
		if(t_bitmap==null){
			return null;
		}
		return (new c_Image()).m_Image_new(t_bitmap,t_frameWidth,t_frameHeight,t_flags);
	}
	static int g_UpdatePaints(){
		// Alpha is clamped to 0..1 before scaling, e.g. 0.5 gives 128 and 1.5 gives 255; the shape
		// colour keeps its RGB under this alpha.
		int t_a=Math.round(Math.max(0.0f,Math.min(1.0f,g_alpha))*255.0f);
		g_shapePaint.setColor((t_a<<24)|(g_color&0xffffff));
		g_imagePaint.setAlpha(t_a);
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		int t_color=Color.rgb(g_Channel(t_r),g_Channel(t_g),g_Channel(t_b));
		// Images are tinted: each channel is multiplied by the colour.
		if(t_color!=g_color){
			g_color=t_color;
			g_imagePaint.setColorFilter(new LightingColorFilter(g_color,0));
		}
		return g_UpdatePaints();
	}
	static int g_Channel(float t_value){
		// Clamps to 0..255, then rounds, e.g. 300 gives 255 and 12.6 gives 13.
		return Math.round(Math.max(0.0f,Math.min(255.0f,t_value)));
	}
	public static int g_SetAlpha(float t_alpha){
		g_alpha=t_alpha;
		return g_UpdatePaints();
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_canvas.drawRect(t_x,t_y,t_x+t_w,t_y+t_h,g_shapePaint);
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xRadius,float t_yRadius){
		g_canvas.drawOval(t_x-t_xRadius,t_y-t_yRadius,t_x+t_xRadius,t_y+t_yRadius,g_shapePaint);
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_canvas.drawLine(t_x1,t_y1,t_x2,t_y2,g_shapePaint);
		return 0;
	}
	// A positive rotation turns counter-clockwise on the screen, whose y axis points down.
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// save and restore keep the transform from moving later draws; with translate, rotate,
		// scale in this order, the image is scaled in its own frame before it is turned and moved.
		g_canvas.save();
		g_canvas.translate(t_x,t_y);
		g_canvas.rotate(-t_rotation);
		g_canvas.scale(t_scaleX,t_scaleY);
		t_image.p_Draw(g_canvas,t_frame,g_imagePaint);
		g_canvas.restore();
		return 0;
	}
}
