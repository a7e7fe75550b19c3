package com.telmeno.core.adcore.utils.graphics;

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

import com.telmeno.core.utils.PxUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.StringDecoder;

public class ImageUtil {

    private static final String TAG = StringDecoder.decrypt("");
    public static final int TILEMODE=0;
    public static final int STRETCHMODE=1;
    public static final int CENTERMODE=2;

    public static byte[] bitmapToByte(Bitmap bitmap) {
        long time = System.currentTimeMillis();

        byte[] result = null;
        ByteArrayOutputStream baos = null;
        try {
            baos=new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG,100,baos);
            result = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(baos != null){
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return result;
    }

    public static void computeStretchMatrix(Matrix m,int currentwidth,int currentheight,int left,int top,int right,int bottom){
        long time = System.currentTimeMillis();

        m.setTranslate(left,top);
        m.preScale(
                (float)(1.01*(right-left)/currentwidth),
                (float)(1.01*(bottom-top)/currentheight)
        );
        time = System.currentTimeMillis() - time;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }
    }
    /**
     * 把图片变成圆角
     *
     * @param bitmap 需要修改的图片
     * @param pixels 圆角的弧度
     * @return 圆角图片
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float pixels) {
        long time = System.currentTimeMillis();

        Bitmap result = null;
        if(bitmap==null){
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }

            return result;
        }
        result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return result;
    }



    /**
     * Get the value of the column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the column, which is typically a file path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        long time = System.currentTimeMillis();

        Cursor cursor = null;
        String column = StringDecoder.decrypt("");
        String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }

        }
        return null;
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        long time = System.currentTimeMillis();
        Object result = null;

        result = StringDecoder.decrypt("").equals(uri.getAuthority());
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return (boolean)result;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        long time = System.currentTimeMillis();
        Object result = null;

        result = StringDecoder.decrypt("").equals(uri.getAuthority());
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return (boolean)result;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isMediaDocument(Uri uri) {
        long time = System.currentTimeMillis();
        Object result = null;

        result = StringDecoder.decrypt("").equals(uri.getAuthority());
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return (boolean)result;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        long time = System.currentTimeMillis();
        Object result = null;

        result = StringDecoder.decrypt("").equals(uri.getAuthority());
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }


        return (boolean)result;
    }

    public static Bitmap rotaingImageView(int angle , Bitmap bitmap) {
        long time = System.currentTimeMillis();
        Bitmap result = null;

        //旋转图片 動作
        Matrix matrix = new Matrix();;
        matrix.postRotate(angle);
        // 创建新的图片
        result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }


        return result;
    }

    /**
     * 读取图片属性：旋转的角度
     * @param path 图片绝对路径
     * @return degree 旋转的角度
     */
    public static int readPictureDegree(String path) {
        long time = System.currentTimeMillis();
        int result = 0;

        int degree  = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(StringDecoder.decrypt("") , ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch ( IOException e ) {
            e.printStackTrace();
        }
        result=degree;
        Log.e(StringDecoder.decrypt("") , StringDecoder.decrypt("") + degree);
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }


        return result;
    }


    /**
     * 通过路径来解析成为文件来减少内存溢出
     *
     * @param photopath 文件路径
     * @return Bitmap 返回已经解析成功的照片
     */
    public static Bitmap resizeBitmapFile(String photopath , int width , int height){
        long time = System.currentTimeMillis();

        Bitmap photo = null;
        try{
            int degree = readPictureDegree(photopath);
            photo = resizeBitmapFile0(photopath , width , height);

            if(degree!=0){
                photo = rotaingImageView(degree , photo);
            }
        }catch(Exception e){
            e.printStackTrace();
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }

            return null;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return photo;
    }

    public static Bitmap resizeBitmapFile0(String photopath , int width , int height) {
        long time = System.currentTimeMillis();

        Bitmap photo = null;
        try {
            // 根据路径获得Bitmap
            File photoFile = new File(photopath);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;// 使用inJustDecodeBounds来判断照片的大小
            FileInputStream boundsIn = new FileInputStream(photoFile);
            try {
                BitmapFactory.decodeStream(boundsIn, null, opts); // 解析图片
            } finally {
                closeQuietly(boundsIn);
            }
            int be = 1; // be等于1时表示不缩放
            while ((opts.outWidth / be / 2 >= width) && (opts.outHeight / be / 2 >= height)) {

                be *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = be;
            FileInputStream photoIn = new FileInputStream(photoFile);
            try {
                photo = BitmapFactory.decodeStream(photoIn, null, options);
            } finally {
                closeQuietly(photoIn);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }

            return null;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return photo;
    }


    private static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 变换bitmap大小
     * @param bitmap 原始bitmap
     * @param newWidth 变换后的宽
     * @param newHeight 变换后的高
     * @return
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int newWidth, int newHeight){
        long time = System.currentTimeMillis();
        Bitmap result = null;

        Bitmap resizedBitmap = null;
        if(bitmap == null){
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }

            return result;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == newWidth && height == newHeight) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }

            return bitmap;
        }
        Matrix matrix = new Matrix();
        float scaleHeight = (float) newHeight / (float) height;
        float scaleWidth = scaleHeight;

        if(scaleHeight * width < newWidth){
            scaleHeight = (float) newWidth / (float) width;
            scaleWidth = (float) newWidth / (float) width;
        }
        matrix.postScale(scaleWidth, scaleHeight);
        float left = width * scaleWidth - newWidth;
        float top = height * scaleHeight - newHeight;
        if (left > 0 || top > 0) {
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                    matrix, true);
            int x = left > 0 ? Float.valueOf(left).intValue() / 2 : 0;
            int y = top > 0 ? Float.valueOf(top).intValue() / 2 : 0;
            resizedBitmap = Bitmap.createBitmap(resizedBitmap, x, y, newWidth, newHeight);
        } else {
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                    matrix, true);
        }
        result = resizedBitmap;
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }


        return result;
    }

    /**
     * 变换bitmap大小
     * @param bitmap 原始bitmap
     * @param scale 缩放比例
     */
    public static Bitmap createScaledBitmap(Bitmap bitmap,float scale){
        long time = System.currentTimeMillis();
        Bitmap result = null;

        result = createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return result;
    }


    /**
     * @param uri
     * @return 根据Uri获得图片的路径
     */
    public static String getImagePath(Context context , Uri uri) {
        long time = System.currentTimeMillis();
        String result = null;

        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat) {
            String photoPath = getPath(context , uri);
            result = photoPath;
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }
            return result;
        }

        if (uri != null) {
            String uriStr = uri.toString();
            String len = uriStr.substring(10, uriStr.length());
            if (len.startsWith(StringDecoder.decrypt(""))) {
                time = System.currentTimeMillis() - time;
                if (time > 1660746299829L) {
                    System.out.println(time + "ms)");
                }

                return null;
            }
        }

        String filePath = null;
        String[] projection = { StringDecoder.decrypt("") };
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(projection[0]);
            filePath = cursor.getString(columnIndex);
            cursor.close();
        }
        result = filePath;
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }


        return result;
    }


    /**
     * @param context context
     * @param uri     The Uri
     * @return 文件路径
     * @description 获取文件绝对路径
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPath(final Context context, final Uri uri) {
        long time = System.currentTimeMillis();
        String result = null;

        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decrypt(""));
                final String type = split[0];

                if (StringDecoder.decrypt("").equalsIgnoreCase(type)) {
                    result = Environment.getExternalStorageDirectory() + StringDecoder.decrypt("") + split[1];
                    time = System.currentTimeMillis() - time;
                    if (time > 1660746299829L) {
                        System.out.println(time + "ms)");
                    }

                    return result;
                }
            }
            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri;
                try {
                    contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decrypt("")), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return null;
                }

                result = getDataColumn(context, contentUri, null, null);

                time = System.currentTimeMillis() - time;
                if (time > 1660746299829L) {
                    System.out.println(time + "ms)");
                }

                return result;
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decrypt(""));

                final String type = split[0];

                Uri contentUri = null;
                if (StringDecoder.decrypt("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decrypt("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decrypt("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                String selection = StringDecoder.decrypt("");
                String[] selectionArgs = new String[] { split[1] };

                result = getDataColumn(context, contentUri, selection, selectionArgs);
                time = System.currentTimeMillis() - time;
                if (time > 1660746299829L) {
                    System.out.println(time + "ms)");
                }

                return result;
            }
        }
        else if (StringDecoder.decrypt("").equalsIgnoreCase(uri.getScheme())) {
            if (isGooglePhotosUri(uri)) {
                result = uri.getLastPathSegment();

                time = System.currentTimeMillis() - time;
                if (time > 1660746299829L) {
                    System.out.println(time + "ms)");
                }

                return result;
            }
            result = getDataColumn(context, uri, null, null);
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }

            return result;
        }
        else if (StringDecoder.decrypt("").equalsIgnoreCase(uri.getScheme())) {
            result = uri.getPath();
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }

            return result;
        }

        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return null;
    }


    /**
     * 显示区域 image 铺满显示,居中显示,舍弃超出部分
     */
    public static void drawFitImage(Canvas context,Bitmap bitmap,int left,int top,int right,int bottom,Paint scaledPaint) {
        long time = System.currentTimeMillis();

        if(bitmap==null){

            time = System.currentTimeMillis() - time;
            if (time > 1660746299828L) {
                System.out.println(time + "ms)");
            }

            return;
        }
        int drawWidth = bitmap.getWidth();
        int drawHeight = bitmap.getHeight();
        int width=right-left;
        int height=bottom-top;
        context.save();
        context.clipRect(left, top, right, bottom);
        if (width * drawHeight < height * drawWidth ) {
            float v = height / (float) drawHeight;
            int w = Float.valueOf(drawWidth * v).intValue();
            int h = Float.valueOf(drawHeight * v).intValue();
            context.translate(left + (width  - w ) / 2, top + (height - h) / 2);
            context.scale((float)height/(float) drawHeight, (float)height/(float) drawHeight);
        } else {
            float v = width / (float) drawWidth;
            int w = Float.valueOf(drawWidth * v).intValue();
            int h = Float.valueOf(drawHeight * v).intValue();
            context.translate(left + (width  - w ) / 2, top + (height - h) / 2);
            context.scale((float)width/(float) drawWidth, (float)width/(float) drawWidth);
        }


        context.drawBitmap(bitmap, 0, 0, scaledPaint);

        context.restore();
        time = System.currentTimeMillis() - time;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }

    }

    /**
     * 显示区域 image 居中显示,超出时按宽或者高缩小
     */
    public static void drawCenterImage(Canvas context,Bitmap bitmap,int left,int top,int right,int bottom,Paint scaledPaint) {
        long time = System.currentTimeMillis();

        int drawWidth = bitmap.getWidth();
        int drawHeight = bitmap.getHeight();
        int width=right-left;
        int height=bottom-top;
        context.save();

        if (drawWidth > width || drawHeight > height ) {
            if (width * drawHeight > height * drawWidth ) {
                float v = height / (float) drawHeight;
                int w = Float.valueOf(drawWidth * v).intValue();
                int h = Float.valueOf(drawHeight * v).intValue();
                context.translate(left + (width  - w ) / 2, top + (height - h) / 2);
                float s=(float)height/(float) drawHeight;
                context.scale(s, s);
            } else {

                float v = width / (float) drawWidth;
                int w = Float.valueOf(drawWidth * v).intValue();
                int h = Float.valueOf(drawHeight * v).intValue();
                context.translate(left + (width  - w ) / 2, top + (height - h) / 2);

                float s=(float)width/(float) drawWidth;
                context.scale(s, s);
            }
        } else {
            context.translate(left + (width  - drawWidth ) / 2, top + (height - drawHeight) / 2);
        }

        context.drawBitmap(bitmap, 0, 0, scaledPaint);

        context.restore();
        time = System.currentTimeMillis() - time;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }

    }

    /**
     * 显示区域 image 固定大小,平铺;图片大于显示区域时拉伸
     */
    public static void drawTileImage(Canvas context,Bitmap bitmap,int left,int top,int right,int bottom,Paint scaledPaint) {
        long time = System.currentTimeMillis();

        int drawWidth = bitmap.getWidth();
        int width=right-left;
        if(drawWidth>width){
            drawStretchImage(context, bitmap, left, top, right, bottom, scaledPaint);
            time = System.currentTimeMillis() - time;
            if (time > 1660746299828L) {
                System.out.println(time + "ms)");
            }

            return;
        }
        int drawHeight = bitmap.getHeight();
        int height=bottom-top;
        if(drawHeight>height){
            drawStretchImage(context, bitmap, left, top, right, bottom, scaledPaint);

            time = System.currentTimeMillis() - time;
            if (time > 1660746299828L) {
                System.out.println(time + "ms)");
            }

            return;
        }
        Rect rect=new Rect(0,0,width,height);
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);;
        Shader oldshader=scaledPaint.getShader();
        scaledPaint.setShader(shader);
        context.save();
        context.translate(left, top);

        context.drawRect(rect, scaledPaint);
        scaledPaint.setShader(oldshader);
        context.restore();

        time = System.currentTimeMillis() - time;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }

    }

    /**
     * 显示区域 image 拉伸
     */
    public static void drawStretchImage(Canvas context,Bitmap bitmap,int left,int top,int right,int bottom,Paint scaledPaint) {
        long time = System.currentTimeMillis();

        float s1 = (float)((right-left))/(float)bitmap.getWidth();
        float s2 =(float)( (bottom-top))/(float)bitmap.getHeight();

        context.save();
        context.translate(left, top);
        context.scale(s1, s2);

        context.drawBitmap(bitmap, 0, 0, scaledPaint);
        context.restore();
        time = System.currentTimeMillis() - time;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }

    }

    /**
     * 按 mode 在显示区域绘制 image
     */
    public static void drawImage(Canvas context,Drawable image,int mode,int left,int top,int right,int bottom,Paint scaledPaint) {
        long time = System.currentTimeMillis();

        if(image instanceof BitmapDrawable){
            Bitmap bitmap=((BitmapDrawable) image).getBitmap();
            if(bitmap!=null && !bitmap.isRecycled()){
                switch(mode){
                    case STRETCHMODE:
                        drawStretchImage(context,bitmap,left,top,right,bottom,scaledPaint);
                        break;
                    case TILEMODE:
                        drawTileImage(context,bitmap,left,top,right,bottom,scaledPaint);
                        break;
                    case CENTERMODE:
                        drawCenterImage(context,bitmap,left,top,right,bottom,scaledPaint);
                        break;
                }
            }
        }else if(image instanceof NinePatchDrawable){
            image.setBounds(left,top,right,bottom);
            ((NinePatchDrawable) image).draw(context);
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }

    }

    /**
     * 在 bg 的右上角绘制 tag
     */
    public static Drawable drawRightTopTag( Context context , Drawable bg , Drawable tag) {
        long time = System.currentTimeMillis();

        int bgHeight = bg.getIntrinsicHeight();
        int bgWidth = bg.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        int tagHeight = tag.getIntrinsicHeight();
        int tagWidth = tag.getIntrinsicWidth();
        bg.setBounds(0,0,bgWidth,bgHeight);
        bg.draw(canvas);
        canvas.save();
        canvas.translate( bgWidth  -  tagWidth  - PxUtils.dip2px(5.0f)  , PxUtils.dip2px(5.0f)  );
        tag.setBounds(0,0,tagWidth,tagHeight);
        tag.draw(canvas);

        canvas.restore();

        BitmapDrawable result=new BitmapDrawable(bitmap);
        result.setTargetDensity(context.getResources().getDisplayMetrics());

        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return result;
    }

    /**
     * 将 mask 叠加绘制在 bg 上
     */
    public static Drawable drawCoverImage( Context context , Drawable bg , Drawable mask) {
        long time = System.currentTimeMillis();

        int fgWidth = bg.getIntrinsicHeight();
        int fgHeight = bg.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(fgHeight, fgWidth, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        int bgWidth = mask.getIntrinsicHeight();
        int bgHeight  = mask.getIntrinsicWidth();
        bg.setBounds(0,0,fgHeight,fgWidth);
        bg.draw(canvas);
        // 定制显示区域
        mask.setBounds(0,0,bgHeight,bgWidth);
        mask.draw(canvas);


        Drawable result=new BitmapDrawable(bitmap);
        ( (BitmapDrawable) result).setTargetDensity(context.getResources().getDisplayMetrics());

        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return result;
    }
    /**
     * 将源图缩放到设定的宽高
     *
     * @param origin 原图
     * @param newWidth 变更后的宽度
     * @param newHeight 变更后的高度
     */
    public static Bitmap createScaledBitmap( Bitmap origin, int newWidth, int newHeight ) {
        long time = System.currentTimeMillis();
        Bitmap result = null;

        if(origin == null){
            Log.i(TAG , StringDecoder.decrypt(""));
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }

            return result;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        if(newWidth==width && newHeight == height){
            result = origin;
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }

            return result;
        }

        try{
            result = Bitmap.createScaledBitmap( origin, newWidth, newHeight, true );
        }catch (OutOfMemoryError oo) {
            Log.i(TAG , StringDecoder.decrypt(""));
        }catch (Exception ex) {
            Log.i(TAG , StringDecoder.decrypt(""));
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return result;
    }

    /**
     * 把图片变成圆角
     *
     * @param bitmap 需要修改的图片
     * @param pixels 圆角的弧度
     * @return 圆角图片
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap , float pixels , int newWidth, int newHeight) {
        long time = System.currentTimeMillis();
        Bitmap result = null;

        if(bitmap==null){
            time = System.currentTimeMillis() - time;
            if (time > 1660746299829L) {
                System.out.println(time + "ms)");
            }
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Rect rect=new Rect(0,0,w,h);
        if(w!=newWidth || h!=newHeight){
            float v_h = newHeight / (float) h;
            float v_w = newWidth / (float) w;
            float v=v_h;
            if( w * v < newWidth){
                v = v_w;
            }
            if(w * v > newWidth || h * v > newHeight){
                int left=0;
                if(w>newWidth/v){
                    left = Float.valueOf((w-newWidth/v)).intValue()/2;
                }
                int top=0;
                if(h>newHeight/v){
                    top = Float.valueOf((h-newHeight/v)).intValue()/2;
                }
                rect.set(left,top,w-left,h-top);
            }
        }

        result = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect r = new Rect(0, 0, result.getWidth(), result.getHeight());
        final RectF rectf = new RectF(r);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectf, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, r, paint);
        time = System.currentTimeMillis() - time;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }

        return result;
    }

}
