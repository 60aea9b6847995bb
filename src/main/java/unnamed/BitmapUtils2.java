/*
 * Static helpers that build and draw Android bitmaps and turn a content Uri into a file path
 * string; there are no fields, so calls share no state. The bitmap builders return a new bitmap or
 * their input, and decodeBitmapWithExif chains getExifOrientation, decodeSampledBitmap and
 * rotateBitmap. The drawing helpers paint into a caller's Canvas inside the box (x1,y1)-(x2,y2),
 * and drawWithMode chooses drawTiled, drawStretched or drawCenterInside by a MODE_ constant. Path
 * lookup runs from getPath to getRealPathFromUri on API 19 and up, which checks authorities and
 * schemes against decoded constants and reads one column through getDataColumn.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils2 {
    /**
     * Mode values switched on by drawWithMode; any other value draws nothing for a bitmap
     * drawable.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CENTER = 2;

    /**
     * Returns a desiredWidth x desiredHeight bitmap with corner radius roundPx, filled with a
     * centred part of the input scaled to cover the whole target; a null input is returned as is.
     */
    public static Bitmap cropCenterRounded(Bitmap bitmap, float roundPx, int desiredWidth, int desiredHeight) {
        if (bitmap == null) {
            return bitmap;
        } else {
            int mBitmapWidth = bitmap.getWidth();
            int mBitmapHeight = bitmap.getHeight();

            Rect src = new Rect(0, 0, mBitmapWidth, mBitmapHeight);

            if (mBitmapWidth != desiredWidth || mBitmapHeight != desiredHeight) {
                float fScaleRatio = 1.0F;
                // Despite its name this is the ratio that makes the heights match; if the width
                // then falls short, the width ratio is used instead, so the chosen scale always
                // covers both sides.
                float widthScale = (float) desiredHeight / (float) mBitmapHeight;
                if ((float) mBitmapWidth * widthScale < (float) desiredWidth) {
                    fScaleRatio = (float) desiredWidth / (float) mBitmapWidth;
                } else {
                    fScaleRatio = widthScale;
                }

                float newW = (float) mBitmapWidth * fScaleRatio;
                float newH = (float) mBitmapHeight * fScaleRatio;
                // When the scaled size exactly equals the target, src stays the full bitmap and is
                // simply stretched into the output.
                if (newW - (float) desiredWidth > 0.0F || newH - (float) desiredHeight > 0.0F) {
                    int tmpX = 0;
                    // fX is the source width, in source pixels, that will not fit, and half is
                    // trimmed from each side; for 200x100 into 100x100 the ratio is 1, fX = 100,
                    // tmpX = 50, giving src (50,0,150,100).
                    float fX = (float) mBitmapWidth - (float) desiredWidth / fScaleRatio;
                    if (fX > 0.0F) {
                        tmpX = (int) fX / 2;
                    }

                    int tmpY = 0;
                    float fY = (float) mBitmapHeight - (float) desiredHeight / fScaleRatio;
                    if (fY > 0.0F) {
                        tmpY = (int) fY / 2;
                    }

                    src.set(tmpX, tmpY, mBitmapWidth - tmpX, mBitmapHeight - tmpY);
                }
            }
            Bitmap output = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
            final RectF rectF = new RectF(rect);

            paint.setAntiAlias(true);
            // Clearing to fully transparent keeps zero alpha outside the rounded rectangle, so the
            // corners stay see-through.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            // The rounded rectangle serves only as an alpha mask, so its colour never shows in the
            // result.
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            // SRC_IN keeps bitmap pixels only where the mask was drawn, which is why the mask has
            // to be drawn before the bitmap.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, src, rect, paint);

            return output;
        }
    }


    /**
     * Case-sensitive match of the Uri authority against a decoded constant; a null authority gives
     * false, while a null uri throws.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return StringCodec.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }


    /**
     * 将两个Drawable叠加绘制，合并成一个Drawable
     */

    public static Drawable mergeDrawables(Context context, Drawable fist,
                                          Drawable second) {
        // The output takes the first drawable's intrinsic size, so a drawable with no intrinsic
        // size (-1) makes createBitmap throw.
        int height = fist.getIntrinsicHeight();
        int width = fist.getIntrinsicWidth();
        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int secondHeight = second.getIntrinsicHeight();
        int secondWidth = second.getIntrinsicWidth();
        fist.setBounds(0, 0, width, height);
        fist.draw(canvas);
        // The second drawable is drawn at its own intrinsic size from the top-left corner over the
        // first, and anything beyond the output is clipped.
        second.setBounds(0, 0, secondWidth, secondHeight);
        second.draw(canvas);
        BitmapDrawable drawable = new BitmapDrawable(output);
        // Setting the target density makes the returned drawable scale with the display density of
        // this context.
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return drawable;
    }


    /**
     * Same mask-then-SRC_IN technique as cropCenterRounded, but at the bitmap's own size with no
     * scaling or cropping; null input gives null.
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, float pixels) {
        if (bitmap == null) {
            return null;
        } else {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            canvas.drawRoundRect(rectF, pixels, pixels, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);

            return output;
        }
    }


    /**
     * Two passes: a bounds-only decode reads the dimensions, then the real decode uses a
     * power-of-two inSampleSize; a missing file gives null.
     */
    public static Bitmap decodeSampledBitmap(String imgpath, int destWidth, int destHeight) {
        try {
            File f = new File(imgpath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only the options' out fields are filled and no pixels
            // are decoded.
            BitmapFactory.decodeStream(new FileInputStream(f), null, options);

            int width_tmp = options.outWidth, height_tmp = options.outHeight;
            int scale = 1;
            while (true) {
                // Doubling stops once one more halving would bring either side below its target;
                // for 4000x3000 with target 1000x1000 the loop stops at scale 2, yielding
                // 2000x1500.
                if (width_tmp / scale / 2 < destWidth || height_tmp / scale / 2 < destHeight) {
                    break;
                }
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            // A new stream is opened because the first was already read by the bounds pass.
            Bitmap bmp = BitmapFactory.decodeStream(new FileInputStream(f), null, o2);
            return bmp;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A bitmap that fits is drawn at natural size and centred; a larger one is scaled down
     * uniformly to fit and centred.
     */
    public static void drawCenterInside(Canvas canvas, Bitmap bitmap, int x1, int y1, int x2, int y2, Paint paint) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int w = x2 - x1, h = y2 - y1;
        // save and restore keep the translate and scale from leaking into the caller's canvas.
        canvas.save();
        if (bw <= w && bh <= h) {
            canvas.translate(x1 + (w - bw) / 2, y1 + (h - bh) / 2);
        } else {
            // Cross-multiplying compares aspect ratios without division: a relatively wider box
            // means height limits the scale, e.g. box 200x100 and bitmap 400x400 give scale 0.25,
            // drawn 100x100 at x1 + 50.
            if (w * bh > h * bw) {
                float scale = (float) h / (float) bh;
                canvas.translate(x1 + (w - (int) (bw * scale)) / 2, y1 + (h - (int) (bh * scale)) / 2);
                canvas.scale(scale, scale);
            } else {
                float scale = (float) w / (float) bw;
                canvas.translate(x1 + (w - (int) (bw * scale)) / 2, y1 + (h - (int) (bh * scale)) / 2);
                canvas.scale(scale, scale);
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    //判断是否是EXTERNAL STORAGE DOCUMENT

    public static boolean isExternalStorageDocument(Uri uri) {
        // Same authority comparison as isDownloadsDocument, against a different decoded constant.
        return StringCodec.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }


    /**
     * x and y are scaled independently, so the aspect ratio is not kept; a 50x25 bitmap in a
     * 100x100 box gets sx = 2, sy = 4.
     */
    public static void drawStretched(Canvas canvas, Bitmap bitmap, int x1, int y1, int x2, int y2, Paint paint) {
        float sx = (float) (x2 - x1) / bitmap.getWidth();
        float sy = (float) (y2 - y1) / bitmap.getHeight();
        canvas.save();
        canvas.translate(x1, y1);
        canvas.scale(sx, sy);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }


    /**
     * createBitmap with a matrix sizes the output to the rotated bounds, so 90 or 270 degrees swap
     * width and height; filtering is on and a null bitmap throws.
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    //API 19操作系统的真实路径获取方案

    @TargetApi(19)
    public static String getRealPathFromUri(final Context context, final Uri uri) {
        // The SDK check is repeated here because this method can be called without going through
        // getPath.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split by a decoded separator into a type and a relative path;
                // only a type matching the decoded constant builds a path, other types fall
                // through to return null.
                final String[] split = docId.split((StringCodec.decode(new byte[]{}, new byte[]{})));
                final String type = split[0];
                if (StringCodec.decode(new byte[]{},
                        new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + (StringCodec.decode(new byte[]{}, new byte[]{})) + split[1];
                }
            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The document id must parse as a long, otherwise NumberFormatException is thrown;
                // it is appended to a base Uri parsed from a decoded string.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringCodec.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));
                return getDataColumn(context, contentUri, null, null);
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringCodec.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];
                // contentUri stays null when the type matches none of the three constants, and is
                // passed on to getDataColumn as null.
                Uri contentUri = null;
                if (StringCodec.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringCodec.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringCodec.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                final String selection = StringCodec.decode(new byte[]{}, new byte[]{});
                // split[1] is bound as the only selection argument; an id with no separator leaves
                // split with one element and throws ArrayIndexOutOfBoundsException here.
                final String[] selectionArgs = new String[]
                        {
                                split[1]
                        };
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        // MediaStore (and general)
        else if (StringCodec.decode(new byte[]{},
                new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // Return the remote address
            if (isGooglePhotosUri(uri))
                return uri.getLastPathSegment();
            // For a non-document Uri whose scheme matches, the last path segment is returned
            // without any query when isGooglePhotosUri matches; otherwise the column is looked up.
            return getDataColumn(context, uri, null, null);
        }
        // File
        else if (StringCodec.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // For the other matching scheme the Uri path is returned directly, with no resolver
            // query.
            return uri.getPath();
        }
        // Reached for unknown schemes, document Uris from other authorities, and external-storage
        // documents of another type.
        return null;
    }


    /**
     * setTranslate replaces any earlier matrix content, and preScale applies the scale before the
     * move, so a bw x bh image lands at (x1,y1).
     */
    public static void setTranslateAndScale(Matrix matrix, int bw, int bh, int x1, int y1, int x2, int y2) {
        matrix.setTranslate(x1, y1);
        // The 1.01 factor makes the image 1% larger than the box; bw 100 into a 200-wide box gives
        // sx = 2.02, covering 202 pixels.
        matrix.preScale((float) ((x2 - x1) * 1.01 / bw), (float) ((y2 - y1) * 1.01 / bh));
    }


    /**
     * Only BitmapDrawable and NinePatchDrawable are drawn; other drawables, null bitmaps and
     * recycled bitmaps draw nothing.
     */
    public static void drawWithMode(Canvas canvas, Drawable drawable, int mode, int x1, int y1, int x2, int y2, Paint paint) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                switch (mode) {
                    case MODE_TILE:
                        drawTiled(canvas, bitmap, x1, y1, x2, y2, paint);
                        break;
                    case MODE_STRETCH:
                        drawStretched(canvas, bitmap, x1, y1, x2, y2, paint);
                        break;
                    case MODE_CENTER:
                        drawCenterInside(canvas, bitmap, x1, y1, x2, y2, paint);
                        break;
                }
            }
        } else {
            if (drawable instanceof NinePatchDrawable) {
                // A nine-patch always fills the box whatever the mode, and setBounds changes the
                // caller's drawable.
                drawable.setBounds(x1, y1, x2, y2);
                drawable.draw(canvas);
            }
        }
    }


    /**
     * Like mergeDrawables, but the second drawable sits at the top-right corner, inset by
     * DensityUtils2.dip2px(5.0F) from the right and top edges.
     */
    public static Drawable mergeWithBadge(Context context, Drawable fist,
                                          Drawable second) {
        int height = fist.getIntrinsicHeight();
        int width = fist.getIntrinsicWidth();
        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int secondHeight = second.getIntrinsicHeight();
        int secondWidth = second.getIntrinsicWidth();
        fist.setBounds(0, 0, width, height);
        fist.draw(canvas);

        canvas.save();
        // With width 100, second width 20 and an inset of 10, the badge origin is (70,10).
        canvas.translate(width - secondWidth - DensityUtils2.dip2px(5.0F), DensityUtils2.dip2px(5.0F));
        second.setBounds(0, 0, secondWidth, secondHeight);
        second.draw(canvas);
        canvas.restore();

        BitmapDrawable drawable = new BitmapDrawable(output);
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return drawable;
    }


    /**
     * Uses the same cover scale as cropCenterRounded, but builds a real scaled bitmap and crops
     * it; if the size already matches, the source object itself is returned.
     */
    public static Bitmap scaleCropBitmap(Bitmap source, int desiredWidth, int desiredHeight) {
        if (source == null) {
            return source;
        } else {
            int mBitmapWidth = source.getWidth();
            int mBitmapHeight = source.getHeight();
            if (mBitmapWidth != desiredWidth || mBitmapHeight != desiredHeight) {
                float fScaleRatio = 1.0F;
                Matrix matrix = new Matrix();
                float widthScale = (float) desiredHeight / (float) mBitmapHeight;
                if ((float) mBitmapWidth * widthScale < (float) desiredWidth) {
                    fScaleRatio = (float) desiredWidth / (float) mBitmapWidth;
                } else {
                    fScaleRatio = widthScale;
                }
                matrix.postScale(fScaleRatio, fScaleRatio);
                float newW = (float) mBitmapWidth * fScaleRatio;
                float newH = (float) mBitmapHeight * fScaleRatio;
                // 200x100 into 100x50 gives ratio 0.5 and an exact 100x50 fit, so the else branch
                // returns the scaled copy without cropping.
                if (newW - (float) desiredWidth > 0.0F || newH - (float) desiredHeight > 0.0F) {
                    Bitmap scaleBitmap = Bitmap.createBitmap(source, 0, 0, mBitmapWidth, mBitmapHeight, matrix, true);
                    int tmpX = 0;
                    // Offsets here are in scaled pixels; 300x100 into 100x100 gives ratio 1, fX =
                    // 200 and tmpX = 100, cropping (100,0) size 100x100.
                    float fX = newW - (float) desiredWidth;
                    if (fX > 0.0F) {
                        tmpX = (int) fX / 2;
                    }
                    int tmpY = 0;
                    float fY = newH - (float) desiredHeight;
                    if (fY > 0.0F) {
                        tmpY = (int) fY / 2;
                    }
                    return Bitmap.createBitmap(scaleBitmap, tmpX, tmpY, desiredWidth, desiredHeight);
                } else {
                    return Bitmap.createBitmap(source, 0, 0, mBitmapWidth, mBitmapHeight, matrix, true);
                }
            } else {
                return source;
            }
        }
    }


    /**
     * Queries one decoded column and returns its string from the first row, or null when the
     * cursor is null or empty.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        Cursor cursor = null;
        final String column = StringCodec.decode(new byte[]{},
                new byte[]{});
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent,
                // and the finally block still closes the cursor.
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    public static boolean isMediaDocument(Uri uri) {
        // Same authority comparison pattern, against its own decoded constant.
        return StringCodec.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }


    public static boolean isGooglePhotosUri(Uri uri) {
        // Same authority comparison pattern, used by getRealPathFromUri to skip the column query.
        return StringCodec.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }


    public static void drawTiled(Canvas canvas, Bitmap bitmap, int x1, int y1, int x2, int y2, Paint paint) {
        // Tiling is used only when the bitmap fits the box on both axes; otherwise it falls back
        // to drawStretched.
        if (bitmap.getWidth() <= x2 - x1 && bitmap.getHeight() <= y2 - y1) {
            Rect r = new Rect(0, 0, x2 - x1, y2 - y1);
            Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            Shader old = paint.getShader();
            paint.setShader(shader);
            canvas.save();
            // A BitmapShader tiles from the canvas origin, so translating first starts the tiles
            // at (x1,y1).
            canvas.translate(x1, y1);
            canvas.drawRect(r, paint);
            // The caller's previous shader is restored, so the paint comes back unchanged.
            paint.setShader(old);
            canvas.restore();
        } else {
            drawStretched(canvas, bitmap, x1, y1, x2, y2, paint);
        }
    }

    /**
     * The orientation is read first, then the sampled decode, then the rotation; a null decode
     * with a non-zero degree throws inside rotateBitmap and is caught, giving null.
     */
    public static Bitmap decodeBitmapWithExif(String path, int targetW, int targetH) {
        try {
            int degree = getExifOrientation(path);
            // The target size is compared with the stored, unrotated dimensions, so for 90 or 270
            // degrees the target width limits the stored width.
            Bitmap bitmap = decodeSampledBitmap(path, targetW, targetH);
            if (degree != 0) {
                return rotateBitmap(degree, bitmap);
            } else {
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads an integer attribute named by a decoded constant (default 1) and maps the three
     * ExifInterface rotate values to 90, 180 or 270; any other value or an IOException gives 0.
     */
    public static int getExifOrientation(String filepath) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (exif != null) {
            int orientation = exif.getAttributeInt(StringCodec.decode(new byte[]{},
                    new byte[]{}), 1);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
            }
        }
        // Logs the result at error level on every call.
        Log.e(StringCodec.decode(new byte[]{},
                new byte[]{}),
                StringCodec.decode(new byte[]{},
                        new byte[]{}) + degree);
        return degree;
    }

    /**
     * On API 19 and up the whole lookup goes to getRealPathFromUri; the code below runs only on
     * older versions.
     */
    public static String getPath(final Context context, final Uri uri) {

        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        if (isKitKat) {
            return getRealPathFromUri(context, uri);
        }

        if (uri != null) {
            String uriStr = uri.toString();
            // The first ten characters of the Uri string are dropped before the prefix test; a
            // string shorter than ten characters throws StringIndexOutOfBoundsException.
            String subPre = uriStr.substring(10, uriStr.length());
            if (subPre.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
        }

        String res = null;

        String[] proj = {MediaStore.Images.Media.DATA};
        // Reads MediaStore.Images.Media.DATA from the first row of the query result.
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            res = cursor.getString(column_index);
            cursor.close();
        }

        return res;
    }

    /**
     * Scales uniformly so the bitmap covers the box, centres it, and clips away the overflow; a
     * null bitmap draws nothing.
     */
    public static void drawCenterCrop(Canvas canvas, Bitmap bitmap, int x1, int y1, int x2, int y2, Paint paint) {
        if (bitmap == null)
            return;
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int w = x2 - x1, h = y2 - y1;
        canvas.save();
        canvas.clipRect(x1, y1, x2, y2);
        // A relatively wider bitmap is fitted by height: a 400x200 bitmap in a 100x100 box gets
        // scale 0.5, drawn 200x100 at x1 - 50, with the clip hiding the sides.
        if (w * bh < h * bw) {
            float scale = (float) h / (float) bh;
            canvas.translate(x1 + (w - (int) (bw * scale)) / 2, y1 + (h - (int) (bh * scale)) / 2);
            canvas.scale(scale, scale);
        } else {
            float scale = (float) w / (float) bw;
            canvas.translate(x1 + (w - (int) (bw * scale)) / 2, y1 + (h - (int) (bh * scale)) / 2);
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }
}
