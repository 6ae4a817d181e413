/*
 * Lets the user pick device images or take a new photo, and hands the chosen file paths back to
 * the caller. setupViews builds a grid of square cells over dataList. Entry 0 of dataList is an
 * empty placeholder that starts the camera, and every other entry wraps one MediaStore image path.
 * Tapping an image toggles it in imageSelected, and Done returns up to four paths under
 * "imageCrashSelected" with result code 857. Loading the gallery waits on storage permissions,
 * opening the camera waits on camera and storage permissions, and a photo taken under request 1993
 * is inserted right after the camera cell.
 */
package com.solriVia.EComShop.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.solriVia.EComShop.Adapters.GalleryAdapter;
import com.solriVia.EComShop.Objects.ImagePackageCrash;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GalleryActivity extends BaseActivity {
    /**
     * Request code used by setupPermission for the storage permissions and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 100;
    private ArrayList<ImagePackageCrash> dataList = new ArrayList<>();
    private GridView imageGrid;
    private GhtkTextView txtCancel, txtDone;
    private GalleryAdapter adapter;
    /**
     * Keyed and valued by image path, so a path is held at most once and unselecting removes it by
     * the same key.
     */
    private HashMap<String, String> imageSelected = new HashMap<>();
    private ArrayList<String> imgCrashSelected = new ArrayList<>();
    /**
     * Absolute path of the file the camera app was told to write to; createImageFile sets it and
     * onActivityResult reads it back to locate the new photo.
     */
    public String imagePath = "";


    @Override
    protected void initData() {

    }

    /**
     * Queries the path and date taken of every image in external MediaStore, sorted by DATE_TAKEN
     * ascending, and wraps each path in an ImagePackageCrash. For example, a store with three
     * images yields a three-element list, oldest first. arrPath only carries each path on its way
     * into the list.
     */
    public ArrayList<ImagePackageCrash> getAllPath() {
        ArrayList<ImagePackageCrash> list = new ArrayList<>();
        Uri uri;
        Cursor cursor;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.DATE_TAKEN};
        String orderBy = MediaStore.Images.Media.DATE_TAKEN + " ASC";
        cursor = getContentResolver().query(uri, projection, null,null, orderBy);

        int count = cursor.getCount();
        String[] arrPath = new String[count];

        for (int i = 0; i < count; i++) {
            // Rows are visited by absolute position from 0 to count - 1, so each row is read once.
            cursor.moveToPosition(i);

            int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

            arrPath[i] = cursor.getString(dataColumnIndex);
            ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
            imagePackageCrash.image = arrPath[i];
            list.add(imagePackageCrash);
        }
        cursor.close();
        return list;
    }

    /**
     * Creates an empty .jpg in DCIM/temp named JPEG_ plus a yyyyMMdd_HHmmss stamp, plus the random
     * part that File.createTempFile adds, so two photos taken in the same second still get
     * distinct files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "temp/");
        // mkdirs also creates any missing parent directories.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                directory       /* directory */
        );

        // The path is stored before returning so the result handler can find the photo.
        imagePath = image.getAbsolutePath();

        return image;
    }

    /**
     * Starts the camera app with a content URI for a fresh file as EXTRA_OUTPUT, so the photo is
     * written to that file. Nothing happens if no camera app resolves or the file cannot be
     * created.
     */
    private void doTakePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider turns the file into a content URI that the camera app can write to;
                // the authority must match a provider declared for this app.
                Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".com.solriVia.EComShop.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // 1993 is the request code that onActivityResult matches to add the new photo.
                startActivityForResult(takePictureIntent, 1993);
            }
        }
    }

    /**
     * On API 23 and above, all three permissions must be held at run time. If any is missing, all
     * three are requested with code 9999, and that result handler calls this method again once
     * every one is granted. Below API 23 permissions are granted at install, so the camera opens
     * at once.
     */
    public void startCameraApi() {
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permission, 9999);
            } else
                doTakePicture();
        } else
            doTakePicture();

    }

    /**
     * Follows the same pattern for the two storage permissions: the gallery loads at once when
     * both are held, and otherwise it loads from the permission result.
     */
    private void setupPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS);
            } else
                initGallery();
        } else
            initGallery();
    }

    /**
     * Rebuilds dataList from scratch, so repeated calls never duplicate entries. The placeholder
     * at index 0 is what makes a tap on position 0 open the camera. The adapter must already
     * exist, which setupViews ensures by creating it before calling setupPermission.
     */
    private void initGallery() {
        dataList.clear();
        dataList.add(new ImagePackageCrash());
        dataList.addAll(getAllPath());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setupViews() {
        imageGrid = findViewById(R.id.activity_gallery_grid_image);
        txtCancel = findViewById(R.id.activity_gallery_txt_cancel);
        txtDone = findViewById(R.id.activity_gallery_txt_done);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new GalleryAdapter(getApplicationContext(), R.layout.item_gallery, dataList);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Both sides are a quarter of the screen width, which gives square cells; on a 1080 px
        // wide screen each cell is 270 by 270 px.
        int screenWidth = displaymetrics.widthPixels / 4;
        int screenHeight = displaymetrics.widthPixels / 4;

        adapter.itemWidth = screenWidth;
        adapter.itemHeight = screenHeight;

        imageGrid.setColumnWidth(screenWidth);
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the camera placeholder. Every other position toggles its image's
                // selected flag and its imageSelected entry together, so the two stay in step.
                if (i != 0) {
                    if (dataList.get(i).selected) {
                        dataList.get(i).selected = false;
                        // Selections are keyed by image path, so tapping the same
                        // cell again removes it.
                        imageSelected.remove(dataList.get(i).image);
                    } else {
                        dataList.get(i).selected = true;
                        imageSelected.put(dataList.get(i).image, dataList.get(i).image);
                    }
                    adapter.notifyDataSetChanged();
                } else if (i == 0)
                    startCameraApi();
            }
        });
        // This runs after the adapter is set on the grid, because initGallery notifies the
        // adapter.
        setupPermission();
        txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than four picks only shows a popup and keeps the screen open so the user
                // can unselect some; four or fewer are returned.
                if (imageSelected.size() > 4)
                    showPopupMessage("Chỉ được chọn nhiều nhất 4 ảnh");
                else {
                    // Values come out in HashMap iteration order, not in the order they were
                    // tapped.
                    for (Map.Entry map : imageSelected.entrySet()) {
                        imgCrashSelected.add((String) map.getValue());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("imageCrashSelected", imgCrashSelected);
                    // 857 is the result code the caller receives along with the list.
                    setResult(857, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Only RESULT_OK from the camera adds an entry; a cancelled capture leaves the list
            // unchanged.
            case 1993:
                if (resultCode == RESULT_OK) {
                    File file = new File(imagePath);
                    try {
                        // The media scanner broadcast registers the new file with MediaStore, so
                        // later gallery loads include it.
                        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        Uri contentUri = Uri.fromFile(file);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
                    imagePackageCrash.image = file.getAbsolutePath();
                    // Index 1 places the new photo first after the camera cell, ahead of the
                    // ascending MediaStore order; it is not added to imageSelected.
                    dataList.add(1, imagePackageCrash);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSIONS:
                // Each grant result is checked on its own. Every granted one calls initGallery,
                // which clears and reloads, so two grants give the same list. Any denied one shows
                // a popup and finishes the activity. An empty result array runs neither branch.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults.length > 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        initGallery();
                    } else {
                        showPopupMessage("Ứng dụng không có quyền truy cập bộ nhớ");
                        finish();
                    }
                }
                break;

            case 9999: {
                // Only retry the camera when every requested permission was granted
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                if (granted) {
                    startCameraApi();
                }
                break;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gallery;
    }
}
