/*
 * Static helpers that turn bitmaps into PNG bytes, rotate, scale, crop and round-mask them, draw
 * them into a rectangle of a canvas by tile, stretch, fit or cover rules, compose two drawables
 * into one bitmap drawable, resolve content Uris to file paths, and decode image files at a
 * reduced sample size with their EXIF rotation applied. The methods share no mutable state, only
 * the constants, and several build on each other: decodeRotatedBitmap runs getExifRotation, then
 * decodeSampledBitmapFromFile, then rotateBitmap; drawDrawableInMode dispatches to the tiled,
 * stretched and centered drawers; getFilePath goes through getPathFromUri, the authority tests and
 * getDataColumn; scaleBitmap defers to resizeBitmap. Every method measures its own elapsed time
 * and prints it when that exceeds a fixed constant.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils {
	/**
	 * Tag for the log calls in resizeBitmap, decoded once when the class is initialised.
	 */
	private static final String TAG = StringCodec.decode(new byte[] {}, new byte[] {});
	/**
	 * 平铺
	 */
	public static final int MODE_TILE = 0;
	/**
	 * 拉伸
	 */
	public static final int MODE_STRETCH = 1;
	/**
	 * 居中
	 */
	public static final int MODE_CENTER = 2;

	/**
	 * 将bitmap转换为bytes
	 * 
	 * @param bitmap
	 * @return
	 */
	public static byte[] bitmapToBytes(Bitmap bitmap) {
		 	// A null bitmap makes compress throw a NullPointerException, which the catch swallows,
		 	// so the method returns null instead of throwing; the same happens if compression
		 	// fails part way.
		 	final long start = System.currentTimeMillis();
			ByteArrayOutputStream baos = null;
			byte[] content = null;
			try {
				baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				content = baos.toByteArray();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (baos != null) {
					try {
						baos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// The elapsed time since start is compared with this fixed constant and printed
				// only when it is larger; the same block closes every method in this class and
				// does not change any result.
				final long threshold = 1709623360837L;
				final long delta = System.currentTimeMillis() - start;
				if (delta > threshold) {
				    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
				}
			}
			return content;
		}
	/**
	 * 将图片按照某个角度进行旋转
	 * 
	 * @param bm
	 *            需要旋转的图片
	 * @param degree
	 *            旋转角度
	 * @return 返回旋转后的图片
	 */
	public static Bitmap rotateBitmap(int degree, Bitmap bm) {
	 	// Rotation is about the origin, but createBitmap with a matrix sizes the new bitmap to the
	 	// rotated bounds, so a 400x300 bitmap turned by 90 degrees comes back 300x400; the true
	 	// flag asks for filtering while resampling.
	 	final long start = System.currentTimeMillis();
		Bitmap returnBm = null;

		// 根据旋转角度，生成旋转矩阵
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// 将原始图片按照旋转矩阵进行旋转，并得到新的图片
		returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),
				matrix, true);
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return returnBm;
	}

	/**
	 * 计算矩阵1：bitmap原图大小到目标大小
	 * 
	 * @param matrix
	 * @param imageWidth
	 * @param imageHeight
	 * @param l
	 * @param t
	 * @param r
	 * @param b
	 */
	public static void setScaleMatrix(Matrix matrix, int imageWidth,
			int imageHeight, int l, int t, int r, int b) {
	 	final long start = System.currentTimeMillis();
		// setTranslate followed by preScale means a point is scaled first and then shifted, so
		// source (x, y) maps to (l + sx*x, t + sy*y).
		matrix.setTranslate(l, t);
		// 缩放到目标大小的1.01倍
		matrix.preScale((float) ((1.01 * (r - l)) / imageWidth),
				(float) ((1.01 * (b - t)) / imageHeight));
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * 得到圆角的bitmap
	 * @param bitmap
	 * @param roundPx
	 * @return
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
	 	// Builds a new ARGB_8888 bitmap of the same size: it paints an opaque rounded rectangle,
	 	// then draws the source with SRC_IN so only pixels inside that shape keep their colour and
	 	// the corners stay transparent; a null bitmap returns null.
	 	final long start = System.currentTimeMillis();
		
		if(bitmap==null){
			
				final long threshold = 1709623360837L;
				final long delta = System.currentTimeMillis() - start;
				if (delta > threshold) {
				    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
				}
				return null;
			
		}
		
		//创建新bitmap
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        //创建新画布
        Canvas canvas = new Canvas(output);

        // Under SRC_IN only the alpha of this mask colour matters, because the drawn pixels take
        // the source bitmap's colour, so any opaque value gives the same result.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        // Anti-aliasing gives the rounded edge partial alpha, which SRC_IN carries over into
        // softly blended corners on the image.
        paint.setAntiAlias(true);
        //擦除canvas
        canvas.drawARGB(0, 0, 0, 0);
        //画圆角矩形，设置颜色
        paint.setColor(color);
        //绘制圆角矩形
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        //设置混合模式：取交集
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //绘制图形
        canvas.drawBitmap(bitmap, rect, rect, paint);


		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return output;
	}

	/**
	 * 拉伸图形，使其正好填充整个长方形
	 * 
	 * @param canvas
	 *            画布
	 * @param bitmap
	 *            待操作图形
	 * @param l
	 * @param t
	 * @param r
	 * @param b
	 * @param paint
	 */
	public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap, int l,
			int t, int r, int b, Paint paint) {
	 	final long start = System.currentTimeMillis();
		// The x and y scales are computed separately, so the aspect ratio is not kept: a 100x50
		// bitmap into a 300x300 box gets sx = 3 and sy = 6.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float sx = (float) (r - l) / width;
		float sy = (float) (b - t) / height;
		// save and restore wrap the translate and scale so the caller's canvas matrix is the same
		// after the call.
		canvas.save();
		canvas.translate(l, t);
		canvas.scale(sx, sy);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * 剧中裁剪bitmap，w/h为裁剪后目标宽高
	 * @param bitmap
	 * @param w
	 * @param h
	 * @return
	 */
	public static Bitmap centerCrop(Bitmap bitmap,int w,int h){
		 	// Cover-style crop: scales so the image fully covers w x h, then cuts the centred w x
		 	// h region from the scaled copy. A null input returns null, and an input already w x h
		 	// is returned as the same instance, not a copy.
		 	final long start = System.currentTimeMillis();
			if(bitmap==null){
				final long threshold = 1709623360837L;
				final long delta = System.currentTimeMillis() - start;
				if (delta > threshold) {
				    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
				}
				return bitmap;
			}
			 final int width = bitmap.getWidth();  
	         final int height = bitmap.getHeight();  
	         if(width == w && height == h){
	        	 
	        	 final long threshold = 1709623360837L;
	        	 final long delta = System.currentTimeMillis() - start;
	        	 if (delta > threshold) {
	        	     System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
	        	 }
	        	 return bitmap;
	         }
	         
	         Matrix matrix = new Matrix();  
	  
	         float sy = ((float) h / height);  
	         // Picks the larger of h/height and w/width so both sides reach at least the target.
	         // For 400x300 into 200x200, sy = 0.667 and 400*0.667 = 266.7 is not below 200, so
	         // scale stays 0.667.
	         float scale = width * sy < w ? (float) w / width : sy; //缩放目标，取最大值  
	         matrix.postScale(scale, scale);//缩放  
	  
	         // 缩放后超出目标的宽高
	         float sx = scale * width - w;  
	         // sx and sy are now the overflow beyond the target on each axis; in the 400x300
	         // example they are 66.7 and 0.
	         sy = scale * height - h;  
	   
	         // With no overflow on either axis the scaled bitmap already has the target size and
	         // is returned without a crop step.
	         if (!(sx > 0) && !(sy > 0)) {
	        	 Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	        	 final long threshold = 1709623360837L;
	        	 final long delta = System.currentTimeMillis() - start;
	        	 if (delta > threshold) {
	        	     System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
	        	 }
	        	 return scaled;
	         }
	         // The cast binds before the division below, so left is the integer part of sx halved:
	         // an overflow of 66.7 gives 66/2 = 33, and the crop spans x 33 to 233 of the 266-wide
	         // scaled image.
	         Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);//原始图像缩放   
	         // 左位置  
	         int left = sx > 0 ? (int) sx / 2 : 0;  
	         // 上位置  
	         int top = sy > 0 ? (int) sy / 2 : 0;
	         // 剪切 left,top,宽,高  
	         Bitmap cropped = Bitmap.createBitmap(scaled, left, top, w, h);  
	         
			 final long threshold = 1709623360837L;
			 final long delta = System.currentTimeMillis() - start;
			 if (delta > threshold) {
			     System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			 }
			 return cropped;
			
	}
	
	/**
	 * 获取圆角裁剪后的bitmap
	 * @param bitmap
	 * @param roundPx
	 * @param w
	 * @param h
	 * @return
	 */
	public static Bitmap getRoundedCroppedBitmap(Bitmap bitmap,float roundPx,int w,int h){
		 	// Gets the same cover crop as centerCrop without an intermediate scaled bitmap: it
		 	// picks a centred source rectangle of the original and draws it straight into a w x h
		 	// output through the rounded-rectangle mask. A null input returns null.
		 	final long start = System.currentTimeMillis();
			if(bitmap==null){
				final long threshold = 1709623360837L;
				final long delta = System.currentTimeMillis() - start;
				if (delta > threshold) {
				    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
				}
				return bitmap;
			}
			 final int width = bitmap.getWidth();  
	         final int height = bitmap.getHeight();  
	         //图形转换为rect
	         Rect rect = new Rect(0,0,width,height);
	         // When the bitmap already has the target size, rect stays the whole bitmap and it is
	         // only masked, not cropped.
	         if(width != w || height != h){
	        	
		         // Same cover scale as centerCrop: the larger of h/height and w/width.
		         float scale = ((float) h / height);  
		         if (width * scale < w) {
		        	 scale = (float) w / width; //缩放目标，取最大值  
		         }
		  
		         if (width * scale - w > 0 || height * scale - h > 0) {
		        	 // cropWidth is the number of source pixels that fall outside the target after
		        	 // scaling; for 400x300 into 200x200 the scale is 0.667, w/scale is 300, so
		        	 // cropWidth is 100 and left becomes 50.
		        	 float cropWidth = width - w / scale;
		        	 // 左位置  
		        	 int left = cropWidth > 0 ? (int) cropWidth / 2 : 0;
		        	 float cropHeight = height - h / scale;
		        	 // 上位置  
		        	 int top = cropHeight > 0 ? (int) cropHeight / 2 : 0;
		        	 // Trimming the same amount from both sides keeps the source rectangle
		        	 // centred; in the example it becomes (50,0,350,300), a 300x300 square whose
		        	 // aspect matches 200x200 up to integer truncation.
		        	 rect.set(left,top,width - left,height - top);
		         }
	        	 
	         }
		    
	        //创建新bitmap
	        Bitmap output = Bitmap.createBitmap(w, h,
	                Bitmap.Config.ARGB_8888);
	        //创建新画布
	        Canvas canvas = new Canvas(output);

	        // As in getRoundedCornerBitmap, only the alpha of this colour matters under SRC_IN;
	        // roundPx is measured in output pixels, since the mask is drawn on the w x h canvas.
	        final int color = 0xff424242;
	        final Paint paint = new Paint();
	        final Rect rectDst = new Rect(0, 0, output.getWidth(), output.getHeight());
	        final RectF rectF = new RectF(rectDst);

	        paint.setAntiAlias(true);
	        //擦除canvas
	        canvas.drawARGB(0, 0, 0, 0);
	        //画圆角矩形，设置颜色
	        paint.setColor(color);
	        //绘制圆角矩形
	        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

	        //设置混合模式：取交集
	        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	        //绘制图形
	        canvas.drawBitmap(bitmap, rect, rectDst, paint);


			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
			return output;
	        
	}
	
	
	/**
	 * 填充图片，保证长或宽正好填充指定矩形
	 * 
	 * @param canvas
	 * @param bitmap
	 * @param l
	 * @param t
	 * @param r
	 * @param b
	 * @param paint
	 */
	public static void drawBitmapCenter(Canvas canvas, Bitmap bitmap, int l,
			int t, int r, int b, Paint paint) {
	 	// Fit-inside drawing: a bitmap that fits the box is drawn at its own size, centred, never
	 	// enlarged; otherwise it is scaled down uniformly until one side just fills the box and
	 	// centred along the other.
	 	final long start = System.currentTimeMillis();
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int fb = (r - l);
		int fh = (b - t);
		canvas.save();

		// ---居中---
		if (width <= fb && height <= fh) {
			canvas.translate(l + (fb - width) / 2, t + (fh - height) / 2);
		}// 整图片长度正好填充，宽度位于中部
		else if (fb * height > fh * width) {
			float s = (float) fh / height;
			canvas.translate(l + (fb - (int) (width * s)) / 2, t
					+ (fh - (int) (height * s)) / 2);
			canvas.scale(s, s);
		}// 整图片宽度正好填充，长度位于中部
		else {
			// Width limits the scale here; the leftover vertical space is split evenly above and
			// below.
			float s = (float) fb / width;
			canvas.translate(l + (fb - (int) (width * s)) / 2, t
					+ (fh - (int) (height * s)) / 2);
			canvas.scale(s, s);
		}
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * 填充图片，比例不变，缩放至完全覆盖指定矩形并裁去超出部分
	 * 
	 * @param canvas
	 * @param bitmap
	 * @param l
	 * @param t
	 * @param r
	 * @param b
	 * @param paint
	 */
	public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap, int l,
			int t, int r, int b, Paint paint) {
	 	// Cover drawing: scales uniformly so the bitmap covers the whole box and clips what spills
	 	// out; a null bitmap draws nothing.
	 	final long start = System.currentTimeMillis();
		if (bitmap == null) {
			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int fb = (r - l);
		int fh = (b - t);
		canvas.save();
		// The clip stays active only until restore, and hides the parts of the scaled bitmap
		// outside (l, t, r, b).
		canvas.clipRect(l, t, r, b);
		// 高度正好填充，宽度超出部分被裁掉
		if (fb * height < fh * width) {
			float s = (float) fh / height;
			canvas.translate(l + (fb - (int) (width * s)) / 2, t
					+ (fh - (int) (height * s)) / 2);
			canvas.scale(s, s);
		}// 宽度正好填充，高度超出部分被裁掉
		else {
			float s = (float) fb / width;
			canvas.translate(l + (fb - (int) (width * s)) / 2, t
					+ (fh - (int) (height * s)) / 2);
			canvas.scale(s, s);
		}
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * 填充平铺图片
	 * 
	 * @param canvas
	 * @param bitmap
	 * @param l
	 * @param t
	 * @param r
	 * @param b
	 * @param paint
	 */
	public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int l,
			int t, int r, int b, Paint paint) {
	 	// A bitmap larger than the box on either axis is handed to drawBitmapStretched, which
	 	// squeezes it to the box and ignores its aspect; otherwise it is repeated across the box
	 	// starting at the top-left corner.
	 	final long start = System.currentTimeMillis();
		if (bitmap.getWidth() > (r - l) || bitmap.getHeight() > (b - t)) {
			// 如果子控件小于bitmap的尺寸，将bitmap拉伸至控件大小
			drawBitmapStretched(canvas, bitmap, l, t, r, b, paint);
		} else {
			// 如果bitmap可以完全填充子控件，则采用在“对应的位置”截取bitmap的方法，来模拟左上对齐
			Rect rect = new Rect(0, 0, r - l, b - t);
			// A shader's tiles are anchored to canvas coordinates at draw time, so the translate
			// below puts the first tile's corner exactly at (l, t).
			BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
					Shader.TileMode.REPEAT);
			// The paint belongs to the caller, so its current shader is kept here and put back
			// after drawing; the paint must not be null.
			Shader shader = paint.getShader();
			paint.setShader(bitmapShader);
			canvas.save();
			canvas.translate(l, t); // 将画布原点放到相对自己的坐标处
			canvas.drawRect(rect, paint);
			paint.setShader(shader);
			canvas.restore();
		}
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}

	}

	/**
	 * 按照指定模式绘制drawable
	 * 
	 * @param canvas
	 * @param drawable
	 * @param mode
	 * @param l
	 * @param t
	 * @param r
	 * @param b
	 * @param paint
	 */
	public static void drawDrawableInMode(Canvas canvas, Drawable drawable,
			int mode, int l, int t, int r, int b, Paint paint) {
	 	final long start = System.currentTimeMillis();
		// Only a BitmapDrawable holding a bitmap that is not recycled, or a NinePatchDrawable, is
		// drawn; any other drawable type, or a mode value outside the three constants, draws
		// nothing.
		if (drawable instanceof BitmapDrawable) {
			final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				switch (mode) {
				case MODE_TILE:
					drawBitmapTiled(canvas, bitmap, l, t, r, b, paint);
					break;
				case MODE_STRETCH:
					drawBitmapStretched(canvas, bitmap, l, t, r, b, paint);
					break;
				case MODE_CENTER:
					drawBitmapCenter(canvas, bitmap, l, t, r, b, paint);
					break;
				}
			}
		} else if (drawable instanceof NinePatchDrawable) {
			// A nine-patch stretches itself to its bounds, so mode is ignored for it.
			drawable.setBounds(l, t, r, b);
			drawable.draw(canvas);
		}
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}

	}

	/**
	 * 将两个drawable合并
	 * 
	 * @param context
	 * @param backgroundDrawable
	 * @param foregroundDrawable
	 * @return
	 */
	public static Drawable mergeDrawables(Context context,
			Drawable backgroundDrawable, Drawable foregroundDrawable) {
	 	// The result is sized to the background's intrinsic size, and both drawables need positive
	 	// intrinsic sizes, since createBitmap rejects the -1 that drawables without one report.
	 	// The foreground is drawn at the top-left at its own size, and anything beyond the
	 	// background's edge is cut off.
	 	final long start = System.currentTimeMillis();
		int height = backgroundDrawable.getIntrinsicHeight();
		int width = backgroundDrawable.getIntrinsicWidth();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		final int fgHeight = foregroundDrawable.getIntrinsicHeight();
		final int fgWidth = foregroundDrawable.getIntrinsicWidth();
		// 绘制backgroundDrawable
		backgroundDrawable.setBounds(0, 0, width, height);
		backgroundDrawable.draw(canvas);
		foregroundDrawable.setBounds(0, 0, fgWidth, fgHeight);
		foregroundDrawable.draw(canvas);
		BitmapDrawable result = new BitmapDrawable(bitmap);
		// Sets the target density from the display metrics so the returned drawable's intrinsic
		// size is worked out for the screen density.
		result.setTargetDensity(context.getResources().getDisplayMetrics());
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	/**
	 * 给图像添加水印
	 * 
	 * @param context
	 * @param backgroundDrawable
	 * @param foregroundDrawable
	 * @return
	 */
	public static Drawable addWatermark(Context context,
			Drawable backgroundDrawable, Drawable foregroundDrawable) {
	 	// Works like mergeDrawables, except the foreground is moved to the top-right corner with a
	 	// margin of dpToPx(5f) from the top and right edges.
	 	final long start = System.currentTimeMillis();
		int height = backgroundDrawable.getIntrinsicHeight();
		int width = backgroundDrawable.getIntrinsicWidth();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		final int fgHeight = foregroundDrawable.getIntrinsicHeight();
		final int fgWidth = foregroundDrawable.getIntrinsicWidth();
		// 绘制backgroundDrawable
		backgroundDrawable.setBounds(0, 0, width, height);
		backgroundDrawable.draw(canvas);
		canvas.save();
		// 在右上角绘制水印
		canvas.translate(width - fgWidth - DensityUtils3.dpToPx(5f),
				DensityUtils3.dpToPx(5f));
		foregroundDrawable.setBounds(0, 0, fgWidth, fgHeight);
		foregroundDrawable.draw(canvas);
		canvas.restore();
		BitmapDrawable result = new BitmapDrawable(bitmap);
		result.setTargetDensity(context.getResources().getDisplayMetrics());
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	/**
	 * 根据uri获得图片路径
	 * 
	 * @param context
	 * @param uri
	 * @return
	 */
	@TargetApi(19)
	public static String getPathFromUri(final Context context, final Uri uri) {
	 	// Document Uris (API 19 and up) are resolved by authority, and the else-if chain is
	 	// skipped for them. So a document Uri that matches no authority, or external storage whose
	 	// type check fails, reaches the final return null. Other Uris are matched against two
	 	// decoded schemes, and anything else also returns null.
	 	final long start = System.currentTimeMillis();
		final boolean isKitKat = Build.VERSION.SDK_INT >= 19;
		// DocumentProvider
		if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
			if (isExternalStorageDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				// The document id is split by a decoded separator: split[0] is compared as the
				// type and split[1] is used as the remainder of the path or as the query argument.
				final String[] split = docId.split(StringCodec.decode(new byte[] {}, new byte[] {}));
				final String type = split[0];
				if (StringCodec.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(type)) {
					String path = Environment.getExternalStorageDirectory()
							+ StringCodec.decode(new byte[] {}, new byte[] {}) + split[1];
					final long threshold = 1709623360837L;
					final long delta = System.currentTimeMillis() - start;
					if (delta > threshold) {
					    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
					}
					return path;
				}
			}
			else if (isDownloadsDocument(uri)) {
				// The downloads document id is parsed with Long.valueOf, so an id that is not
				// numeric throws NumberFormatException out of this method.
				final String id = DocumentsContract.getDocumentId(uri);
				final Uri contentUri = ContentUris.withAppendedId(
						Uri.parse(StringCodec.decode(new byte[] {}, new byte[] {})),
						Long.valueOf(id));
				String path = getDataColumn(context, contentUri, null, null);
				final long threshold = 1709623360837L;
				final long delta = System.currentTimeMillis() - start;
				if (delta > threshold) {
				    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
				}
				return path;
			}
			else if (isMediaDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringCodec.decode(new byte[] {}, new byte[] {}));
				final String type = split[0];
				Uri contentUri = null;
				// The type picks the images, video or audio collection of MediaStore; split[1]
				// below is passed as the only selection argument of the query.
				if (StringCodec.decode(new byte[] {}, new byte[] {}).equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if (StringCodec.decode(new byte[] {}, new byte[] {}).equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if (StringCodec.decode(new byte[] {}, new byte[] {}).equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}
				final String selection = StringCodec.decode(new byte[] {}, new byte[] {});
				final String[] selectionArgs = new String[] { split[1] };
				String path = getDataColumn(context, contentUri, selection,
						selectionArgs);
				final long threshold = 1709623360837L;
				final long delta = System.currentTimeMillis() - start;
				if (delta > threshold) {
				    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
				}
				return path;
			}
		}
		else if (StringCodec.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri.getScheme())) {

			// For this authority the last path segment is returned directly, without any content
			// resolver query.
			if (isGooglePhotosUri(uri)) {
				String lastPathSegment = uri.getLastPathSegment();
				final long threshold = 1709623360837L;
				final long delta = System.currentTimeMillis() - start;
				if (delta > threshold) {
				    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
				}
				return lastPathSegment;
			}
			String path = getDataColumn(context, uri, null, null);
			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
			return path;
		}
		else if (StringCodec.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri.getScheme())) {
			// For this scheme the Uri's own path is returned unchanged.
			String path = uri.getPath();
			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
			return path;
		}

		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return null;
	}

	/**
	 * 外部分享的URI，返回的是地址
	 * 
	 * @param uri
	 * @return
	 */
	public static boolean isGooglePhotosUri(Uri uri) {
	 	// Compares the authority with a decoded constant; a Uri with no authority gives false,
	 	// because equals(null) is false.
	 	final long start = System.currentTimeMillis();
		boolean isGooglePhotosUri = StringCodec.decode(new byte[] {}, new byte[] {})
				.equals(uri.getAuthority());
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return isGooglePhotosUri;
	}

	/**
	 * Download来源，返回的是路径
	 * 
	 * @param uri
	 * @return
	 */
	public static boolean isDownloadsDocument(Uri uri) {
	 	// Same authority comparison as isGooglePhotosUri, against another decoded constant.
	 	final long start = System.currentTimeMillis();
		boolean isDownloadsDocument = StringCodec.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return isDownloadsDocument;
	}

	/**
	 * 外部存储设备，返回的是路径
	 * 
	 * @param uri
	 * @return
	 */
	public static boolean isExternalStorageDocument(Uri uri) {
	 	// Same authority comparison against the constant for external storage documents.
	 	final long start = System.currentTimeMillis();
		boolean isExternalStorageDocument = StringCodec.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return isExternalStorageDocument;
	}

	/**
	 * Media来源，返回的是路径
	 * 
	 * @param uri
	 * @return
	 */
	public static boolean isMediaDocument(Uri uri) {
	 	// Same authority comparison against the constant for media documents; getPathFromUri
	 	// checks it last among the document kinds.
	 	final long start = System.currentTimeMillis();
		boolean isMediaDocument = StringCodec.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return isMediaDocument;
	}

	/**
	 * 获取绝对路径
	 * 
	 * @param context
	 *            The context.
	 * @param uri
	 *            The Uri to query.
	 * @param selection
	 *            (Optional) Filter used in the query.
	 * @param selectionArgs
	 *            (Optional) Selection arguments used in the query.
	 * @return The value of the column, which is typically a file path.
	 */
	public static String getDataColumn(Context context, Uri uri,
			String selection, String[] selectionArgs) {
	 	// Queries the Uri and reads one column, named by a decoded constant, from the first row; a
	 	// null cursor or an empty result returns null. The finally block closes the cursor even
	 	// when the value is returned from inside the try.
	 	final long start = System.currentTimeMillis();
		Cursor cursor = null;
		final String column = StringCodec.decode(new byte[] {}, new byte[] {});
		final String[] projection = {};
		try {
			cursor = context.getContentResolver().query(uri, projection,
					selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				// getColumnIndexOrThrow throws IllegalArgumentException when the column is missing
				// from the cursor, and that propagates to the caller after the cursor is closed.
				final int column_index = cursor.getColumnIndexOrThrow(column);
				return cursor.getString(column_index);
			}
		} finally {
			if (cursor != null)
				cursor.close();

			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
		}
		return null;
	}

	/**
	 * 根据uri解析出图片路径
	 * @param context
	 * @param contentUri
	 * @return
	 */
	public static String getFilePath(Context context, Uri contentUri) {
	 	// On API 19 and up the whole job is delegated to getPathFromUri. Below that, the first 10
	 	// characters of the Uri string are dropped, and null is returned if the rest starts with a
	 	// decoded prefix; a null Uri skips that check.
	 	final long start = System.currentTimeMillis();
		String path = null;
		if (Build.VERSION.SDK_INT >= 19) {
			path = getPathFromUri(context, contentUri);
			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
			return path;
		}

		String contentPath = null;
		if (contentUri != null) {
			contentPath = contentUri.toString();
			contentPath = contentPath.substring(10, contentPath.length());
			if (contentPath.startsWith(StringCodec.decode(new byte[] {}, new byte[] {}))) {
				final long threshold = 1709623360837L;
				final long delta = System.currentTimeMillis() - start;
				if (delta > threshold) {
				    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
				}
				return null;
			}
		}

		String[] proj = {};
		Cursor cursor = context.getContentResolver().query(contentUri, proj,
				null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			int column_index = cursor
					.getColumnIndex(proj[0]);
			path = cursor.getString(column_index);
			cursor.close();
		}
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return path;
	}

	/**
	 * 对图片进行缩放
	 * @param originBitmap
	 * @param scale
	 * @return
	 */
	public static Bitmap scaleBitmap(Bitmap originBitmap, float scale) {
	 	// New sizes are truncated toward zero, so 101x51 at scale 0.5 becomes 50x25. A scale that
	 	// leaves the size unchanged returns the same instance, and one that truncates a side to 0
	 	// makes createScaledBitmap throw, which resizeBitmap turns into null.
	 	final long start = System.currentTimeMillis();
		int newWidth = (int) (scale * originBitmap.getWidth());
		int newHeight = (int) (scale * originBitmap.getHeight());
		Bitmap result = resizeBitmap(originBitmap, newWidth, newHeight);
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	/**
	 * 将Bitmap调整为宽w，高h
	 * @param bitmap
	 * @param w
	 * @param h
	 * @return
	 */
	public static Bitmap resizeBitmap(Bitmap bitmap, int w, int h) {
	 	// A null bitmap logs and returns null, and a bitmap already w x h is returned as is, not
	 	// copied. Otherwise a filtered scaled copy is made; OutOfMemoryError and any exception are
	 	// logged and give null.
	 	final long start = System.currentTimeMillis();
		Bitmap result = null;
		if (bitmap == null) {
			Log.i(TAG, StringCodec.decode(new byte[] {}, new byte[] {}));
			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
			return null;
		}

		if (w == bitmap.getWidth() && h == bitmap.getHeight()) {
			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
			return bitmap;
		}

		try {
			result = Bitmap.createScaledBitmap(bitmap, w, h, true);
		} catch (OutOfMemoryError e) {
			Log.i(TAG, StringCodec.decode(new byte[] {}, new byte[] {}));
		} catch (Exception e) {
			Log.i(TAG, StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	/**
	 *  根据请求的宽和高、以及计算的缩放比例来解析图片
	 */
	public static Bitmap decodeSampledBitmapFromFile(String pathName,
			int reqWidth, int reqHeight) {
	 	// Decodes in two passes: the first, with inJustDecodeBounds, reads only the image size;
	 	// the second decodes pixels at the chosen sample size. A missing file returns null from
	 	// either pass.
	 	final long start = System.currentTimeMillis();
		File file = new File(pathName);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// 设置为true,解析Bitmap对象，该对象不占内存
		options.inJustDecodeBounds = true;
		try {
			BitmapFactory.decodeStream(new FileInputStream(file), null, options);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
			return null;
		}
		// 计算inSampleSize值
		int inSampleSize = 1;
		// The sample size doubles only while halving once more still leaves both sides at least
		// the requested size. For 4000x3000 and 1000x1000: at 1 the halves are 2000 and 1500, so
		// it becomes 2; at 2 the height half is 750, so it stops, and the decode is 2000x1500.
		while (options.outWidth / inSampleSize / 2 >= reqWidth
				&& options.outHeight / inSampleSize / 2 >= reqHeight) {

			inSampleSize *= 2;
		}
		// A fresh Options object leaves inJustDecodeBounds false, so this pass returns pixels; if
		// the first pass could not read a size, outWidth is negative, the loop never runs and the
		// sample size stays 1.
		BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		decodeOptions.inSampleSize = inSampleSize;
		// 使用获取到的inSampleSize值再次解析图片
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(new FileInputStream(file),
					null, decodeOptions);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
			return null;
		}
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return bitmap;
	}

	/**
	 * 解析图片，包括缩放和按照实际的角度旋转
	 */
	public static Bitmap decodeRotatedBitmap(String pathName, int reqWidth,
			int reqHeight) {
	 	// The EXIF angle is read from the file before decoding and then applied to the sampled
	 	// bitmap. If decoding gives null while the angle is not zero, rotateBitmap throws, and the
	 	// catch turns that into a null result.
	 	final long start = System.currentTimeMillis();
		Bitmap bitmap = null;
		try {
			int degree = getExifRotation(pathName);
			bitmap = decodeSampledBitmapFromFile(pathName, reqWidth, reqHeight);
			if (degree != 0) {
				bitmap = rotateBitmap(degree, bitmap);
			}
		} catch (Exception e) {
			e.printStackTrace();
			final long threshold = 1709623360837L;
			final long delta = System.currentTimeMillis() - start;
			if (delta > threshold) {
			    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
			}
			return null;
		}
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return bitmap;

	}

	/**
	 * 获取图片旋转角度
	 */
	public static int getExifRotation(String filePath) {
	 	// Only the three pure rotation values map to an angle; every other orientation value, a
	 	// missing tag (read as ORIENTATION_NORMAL) and an IOException opening the file all give 0.
	 	final long start = System.currentTimeMillis();
		int degree = 0;
		ExifInterface exif = null;
		try {
            // 读取图片中相机方向信息
		    exif = new ExifInterface(filePath);
		    final int ori = exif.getAttributeInt(StringCodec.decode(new byte[] {}, new byte[] {}), ExifInterface.ORIENTATION_NORMAL);
			switch (ori) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			default:
				degree = 0;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The computed degree is logged through AppLogger on every call, after a decoded prefix.
		AppLogger.logError(StringCodec.decode(new byte[] {}, new byte[] {}), StringCodec.decode(new byte[] {}, new byte[] {}) + degree);
		final long threshold = 1709623360837L;
		final long delta = System.currentTimeMillis() - start;
		if (delta > threshold) {
		    System.out.println(delta + StringCodec.decode(new byte[] {}, new byte[] {}));
		}
		return degree;
	}

}
