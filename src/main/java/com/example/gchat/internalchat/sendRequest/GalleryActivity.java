/*
 * Lets the user pick up to four device images from a grid, or take a new photo with the camera,
 * and returns the chosen file paths to the caller. initLayout wires the grid and buttons, then
 * setupPermission loads images through initGallery once storage permission is held;
 * onRequestPermissionsResult resumes either the gallery path or the camera path. dataList is
 * shared with GalleryAdapter: index 0 is an empty item drawn as the camera tile, and the rest come
 * from MediaStore in ascending date-taken order. imagePath carries the capture file from
 * doTakePicture to onActivityResult, which inserts the new photo at index 1. Done returns the
 * paths under "imageCrashSelected" with result code 857.
 */
package com.example.gchat.internalchat.sendRequest;

import android.Manifest;
import android.app.Activity;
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
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.gchat.R;
import com.example.gchat.internalchat.sendRequest.dto.ImagePackageCrash;
import com.bradenex.base.BaseActivity;
import com.bradenex.ui.views.GhtkTextView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GalleryActivity extends BaseActivity {
    private static final int REQUEST_PERMISSIONS = 100;
    private GridView imageGrid;
    private GhtkTextView txtCancel;
    private GhtkTextView txtDone;
    private ArrayList<ImagePackageCrash> dataList = new ArrayList<>();
    private GalleryAdapter adapter;
    /**
     * Path-to-path map, so each image is held once however it is toggled; its size is what the
     * Done button checks against the limit of four.
     */
    private HashMap<String, String> imageSelected = new HashMap<>();
    /**
     * Filled from imageSelected only when Done passes the limit check, then sent back in the
     * result Intent.
     */
    private ArrayList<String> imgCrashSelected = new ArrayList<>();

    /**
     * Set by createImageFile and read back in onActivityResult, so it holds the path of the most
     * recent capture file.
     */
    public String imagePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.internal_activity_gallery;
    }

    /**
     * Queries external images for their file path and date taken, sorted oldest first, and wraps
     * each path in a new unselected ImagePackageCrash. The date column only drives the sort order.
     */
    public ArrayList<ImagePackageCrash> getAllPath() {
        ArrayList<ImagePackageCrash> temp = new ArrayList<>();
        String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " ASC");
        int count = cursor.getCount();
        // Intermediate copy of the paths; only the returned list is used by callers.
        String[] imgPath = new String[count];
        for (int i = 0; i < count; i++) {
            cursor.moveToPosition(i);
            // The DATA column index is looked up by name on each row, so projection order does not
            // matter.
            int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            imgPath[i] = cursor.getString(dataColumnIndex);
            ImagePackageCrash model = new ImagePackageCrash();
            model.image = imgPath[i];
            temp.add(model);
        }
        cursor.close();
        return temp;
    }

    /**
     * tạo file cho camera chụp và lưu
     */
    private File createImageFile() throws IOException {
        // Tạo 1 file ảnh mới
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Captures go to a "temp" folder under the public DCIM directory, which is created first
        // if it does not exist.
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "temp/");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // createTempFile inserts generated characters between the prefix and ".jpg", so two
        // captures in the same second still get distinct files.
        File file = File.createTempFile(imageFileName, ".jpg", storageDir);
        imagePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Yêu cầu chụp ảnh
     */
    private void doTakePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // When no app can handle the capture Intent, nothing happens and no file is created.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Tạo file bộ nhớ
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Lỗi xảy ra khi tạo file
                ex.printStackTrace();
            }
            // Tạo 1 uri của file
            if (photoFile != null) {
                // The camera app receives a content URI from FileProvider rather than a file path;
                // getUriForFile throws IllegalArgumentException when this authority is not
                // configured as a provider.
                Uri photoURI = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".com.bradenex.xproject.provider", photoFile);
                // Lưu file vào mãng lệnh cho camera
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 1993 is the one onActivityResult matches to add the new photo.
                startActivityForResult(takePictureIntent, 1993);
            }
        }
    }

    /**
     * The camera path needs all three permissions. If any is missing, they are requested with code
     * 9999, and the result handler calls back here once all of them are granted.
     */
    public void startCameraApi() {
        String[] mPermissionnStorage = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // kiểm tra phiên bản android, từ 6 trở lên request permisstion
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // kiểm tra nếu chưa có quyền thì request, còn có rồi thì chụp ảnh
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                doTakePicture();
            } else {
                requestPermissions(mPermissionnStorage, 9999);
            }
        }
        // các phiên bản dưới 6, chỉ cần chụp ảnh
        else {
            doTakePicture();
        }
    }

    /**
     * Loads the gallery right away when both storage permissions are held; otherwise the request
     * result, code 100, is handled in onRequestPermissionsResult, which calls initGallery on
     * grant.
     */
    private void setupPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                initGallery();
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                }, REQUEST_PERMISSIONS);
            }
        } else {
            initGallery();
        }
    }

    /**
     * Clears first so repeated calls do not duplicate entries, and re-adds the blank item at index
     * 0 that the adapter and click handler treat as the camera tile. Needs the adapter, which
     * initLayout creates before calling setupPermission.
     */
    private void initGallery() {
        dataList.clear();
        dataList.add(new ImagePackageCrash());
        dataList.addAll(getAllPath());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initLayout() {
        imageGrid = findViewById(R.id.activity_gallery_grid_image);
        txtCancel = findViewById(R.id.activity_gallery_txt_cancel);
        txtDone = findViewById(R.id.activity_gallery_txt_done);

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter gets the same dataList instance, so every change made here shows after
        // notifyDataSetChanged.
        adapter = new GalleryAdapter(getApplicationContext(), R.layout.item_gallery, dataList);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Cells are square and a quarter of the screen width, for example 1080 px wide gives 270
        // px by 270 px cells.
        int wS = (displayMetrics.widthPixels / 4);
        adapter.itemWidth = wS;
        adapter.itemHeight = wS;
        imageGrid.setColumnWidth(adapter.itemWidth);

        // hứng click item
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 opens the camera, and any other tap toggles selection. Selections are
                // keyed by the image path, so a second tap removes the same entry.
                if (position != 0) {
                    if (dataList.get(position).selected) {
                        dataList.get(position).selected = false;
                        // Removal is keyed by path, so it drops the same entry the earlier tap
                        // added.
                        imageSelected.remove(dataList.get(position).image);
                    } else {
                        dataList.get(position).selected = true;
                        imageSelected.put(dataList.get(position).image, dataList.get(position).image);
                    }
                    adapter.notifyDataSetChanged();
                } else if (position == 0) {
                    startCameraApi();
                }
            }
        });

        // Runs after the adapter and grid exist, because initGallery notifies the adapter.
        setupPermission();
        txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit is enforced only here, not while tapping: five selected images show
                // the alert and keep the activity open so the user can deselect.
                if (imageSelected.size() > 4) {
                    try {
                        showAlertDialog("Chỉ được chọn nhiều nhất 4 ảnh");
                    } catch (Exception e) {
                    }
                } else {
                    // HashMap iteration order is not the order in which images were tapped.
                    for (Map.Entry<String, String> entry : imageSelected.entrySet()) {
                        imgCrashSelected.add(entry.getValue());
                    }
                    Intent i = new Intent();
                    i.putExtra("imageCrashSelected", imgCrashSelected);
                    // Uses the custom result code 857 rather than RESULT_OK, so the caller must
                    // match 857.
                    setResult(857, i);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request code leaves the list unchanged.
        if (requestCode == 1993 && resultCode == Activity.RESULT_OK) {
            File f = new File(imagePath);
            // reload gallery
            try {
                // The media-scan broadcast asks the system to index the new file so later
                // MediaStore queries include it.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(f);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
            } catch (Exception err) {
                err.printStackTrace();
            }

            ImagePackageCrash image = new ImagePackageCrash();
            image.image = f.getAbsolutePath();
            // Inserted right after the camera tile at index 0, unselected, so it appears first
            // among the images.
            dataList.add(1, image);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Each storage grant result is checked; a granted one loads the gallery, and a denied
            // one shows a toast and closes the activity.
            case REQUEST_PERMISSIONS:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults.length > 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        initGallery();
                    } else {
                        Toast.makeText(getApplicationContext(), "Ứng dụng không có quyền truy cập bộ nhớ", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
                break;
            case 9999:
                // Re-enters startCameraApi, which takes the picture, only when every permission
                // was granted.
                boolean granted = grantResults.length > 0;
                // A single denied permission makes granted false, so no picture is taken.
                for (int result : grantResults) {
                    granted &= result == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    startCameraApi();
                }
        }
    }
}
