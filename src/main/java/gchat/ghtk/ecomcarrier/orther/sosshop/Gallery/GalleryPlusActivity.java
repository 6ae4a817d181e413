/*
 * Shows a grid of the device's external images with a camera tile at position 0, lets the user
 * toggle images on and off, and returns the chosen file paths to the caller. onCreate reads an
 * optional "limit" extra and builds the views. setupPermission then either loads the grid through
 * initGallery or waits for the storage permission result. Tapping the camera tile goes through
 * startCameraApi and doTakePicture, and a successful capture in onActivityResult inserts the new
 * file at position 1. Selection is kept both in each AttachmentImage's selected flag and in
 * imageSelected, and the Done button turns that map into the "attachmentImage" list sent back with
 * setResult.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.Gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.ecomcarrier.orther.sosshop.models.AttachmentImage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GalleryPlusActivity extends AppCompatActivity{
    /**
     * Request code for the storage request made in setupPermission, matched in
     * onRequestPermissionsResult.
     */
    private final static int REQUEST_PERMISSIONS = 100;
    private GridView imageGrid;
    private GalleryPlusAdapter adapter;
    private GTextView txtCancel;
    private GTextView txtDone;
    /**
     * Replaced by the "limit" extra when present; -1 turns off the check in the Done handler.
     */
    private int limit = 4;//số lượng ảnh maximum được cho phép chọn

    /**
     * The adapter is built over this same list instance, so it is only changed in place and never
     * reassigned. After initGallery, index 0 holds an empty item for the camera tile.
     */
    private ArrayList<AttachmentImage> dataList = new ArrayList<>();//list để chứa toàn bộ ảnh trên thiết bị
    /**
     * Key and value are both the image path, so a path appears at most once, and iteration follows
     * HashMap order rather than tap order.
     */
    private HashMap<String, String> imageSelected = new HashMap<>();//danh sách hình được người dùng chọn
    private ArrayList<String> attachmentImageSelected = new ArrayList<>();//hình ảnh mà cần trả về front view để hiển thị
    /**
     * Absolute path of the last file made by createImageFile; onActivityResult reads it to find
     * the captured photo.
     */
    public String imagePath = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecomcarrier_activity_gallery_plus);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("limit")) {
                // getExtras() is non-null here because hasExtra just returned true.
                limit = intent.getExtras().getInt("limit");
            }
        }
        setupViews();
    }

    private void setupViews() {
        imageGrid = findViewById(R.id.activity_gallery_plus_grid_image);
        txtCancel = findViewById(R.id.activity_gallery_plus_btn_close);
        txtDone = findViewById(R.id.activity_gallery_plus_btn_finish);
        txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GalleryPlusActivity.this.finish();
            }
        });

        // Because the adapter shares dataList, the grid is refreshed by changing dataList and then
        // calling notifyDataSetChanged.
        adapter = new GalleryPlusAdapter(getApplicationContext(), R.layout.ecomcarrier_item_gallery_plus, dataList);
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Cells are squares a quarter of the screen wide, so a 1080-pixel screen gives 270-pixel
        // cells. The same value sets the column width and the adapter's cell size.
        int width = metrics.widthPixels / 4;//cố định độ rộng
        adapter.itemWidth = width;
        adapter.itemHeight = width;
        imageGrid.setColumnWidth(width);
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the camera tile. Any other position flips the item's selected flag
                // and adds or removes the matching path in imageSelected, so the two stay in step.
                if (position != 0) {//khong phai camera
                    // key theo duong dan anh vi vi tri thay doi khi chup anh moi
                    if (dataList.get(position).selected) {
                        dataList.get(position).selected = false;
                        imageSelected.remove(dataList.get(position).image);
                    } else {
                        dataList.get(position).selected = true;
                        imageSelected.put(dataList.get(position).image, dataList.get(position).image);
                    }
                    // Redraws the cells so the padding and badge follow the new flag.
                    adapter.notifyDataSetChanged();
                } else if (position == 0) {
                    startCameraApi();
                }

            }
        });
        // Runs after the adapter is attached because initGallery notifies that adapter.
        setupPermission();
        txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit is checked only when Done is tapped. With limit 4, five selected
                // images show the message and the screen stays open. With limit -1 the check is
                // skipped.
                if (imageSelected.size() > limit && limit != -1) {
                    MessageDialog.doCreate(GalleryPlusActivity.this, GalleryPlusActivity.this.getWindowManager()).setMessage("Chỉ được chọn nhiều nhất " + limit + " ảnh").show();
                } else {
                    for (Map.Entry<String, String> entry : imageSelected.entrySet()) {
                        attachmentImageSelected.add(entry.getValue());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("attachmentImage", attachmentImageSelected);
                    // The caller must look for result code 857, not RESULT_OK, to read the
                    // "attachmentImage" extra.
                    setResult(857, intent);
                    GalleryPlusActivity.this.finish();
                }
            }
        });
    }

    /**
     * Queries the media store for the file path of every external image, sorted by date taken with
     * the oldest first. Each path is wrapped in an AttachmentImage that has only image set.
     * DATE_TAKEN is in the projection for sorting and is never read.
     */
    public ArrayList<AttachmentImage> getAllPath() {
        ArrayList<AttachmentImage> attachmentImageGetList = new ArrayList<>();
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_TAKEN
        };
        Cursor cursor = getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " ASC");
        int numberPicturesOnDevice = cursor.getCount();
        String[] allPath = new String[numberPicturesOnDevice];
        for (int i = 0; i < numberPicturesOnDevice; i++) {
            cursor.moveToPosition(i);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

            allPath[i] = cursor.getString(dataColumn);
            AttachmentImage attachmentImage = new AttachmentImage();
            attachmentImage.image = allPath[i];
            attachmentImageGetList.add(attachmentImage);
        }


        cursor.close();
        return attachmentImageGetList;
    }

    //file anh tam dung
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        // Photos go into a temp folder under the public DCIM directory, which is created on first
        // use. createTempFile adds a unique part between the prefix and ".jpg", so two shots in
        // the same second get different names.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "temp/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File image = File.createTempFile(imageFileName, ".jpg", dir);
        // Saved here because onActivityResult finds the photo on disk through this path rather
        // than through the returned intent.
        imagePath = image.getAbsolutePath();
        return image;
    }

    private void doTakePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens if no installed app handles image capture.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;

            // If the file cannot be created, the exception is printed and no camera is launched.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app receives a FileProvider content URI rather than a file URI. Its
                // authority is the package name plus a fixed suffix, and it must match a provider
                // the app declares.
                Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                        getApplicationContext().getPackageName() + ".com.solriVia.EComShop.provider",
                        photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 1993 is matched in onActivityResult.
                startActivityForResult(intent, 1993);
            }
        }
    }

    public void startCameraApi() {
        // Each of the three permissions is checked on its own below, and all three are requested
        // together if any one is missing.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                doTakePicture();

            } else {
                // When all are granted, the result for 9999 calls startCameraApi again, which
                // rechecks all three permissions.
                requestPermissions(permissions, 9999);

            }
        } else {

            // Below API 23, permissions are granted at install time, so the camera starts
            // directly.
            doTakePicture();
        }
    }

    /**
     * Loads the gallery at once if both storage permissions are already held. Otherwise it asks
     * for them and leaves loading to onRequestPermissionsResult.
     */
    private void setupPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_PERMISSIONS);
            } else {
                initGallery();
            }
        } else {
            initGallery();
        }
    }

    /**
     * Replaces every item in place with fresh ones from getAllPath and puts an empty camera item
     * in front. Image i of the query therefore ends up at grid position i+1.
     */
    private void initGallery() {
        dataList.clear();
        dataList.addAll(getAllPath());
        AttachmentImage attachmentImage = new AttachmentImage();
        dataList.add(0, attachmentImage);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (requestCode) {
            case 1993:
                if (resultCode == Activity.RESULT_OK) {
                    File file = new File(imagePath);

                    try {
                        // Asks the media scanner to index the new file so that it appears in the
                        // media store.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AttachmentImage attachmentImage = new AttachmentImage();
                    attachmentImage.image = file.getAbsolutePath();
                    // Goes in at position 1, just after the camera tile, and starts unselected.
                    // The list grows without a new query.
                    dataList.add(1, attachmentImage);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSIONS:
                // For the storage request, one denied entry shows the toast and closes the screen.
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
                // Starts false for an empty result array, which the system delivers when the
                // request is cancelled. After that, every entry must be granted.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    granted &= result == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    // If any permission is denied, nothing happens and no message is shown.
                    startCameraApi();
                }
                break;
        }
    }
}
