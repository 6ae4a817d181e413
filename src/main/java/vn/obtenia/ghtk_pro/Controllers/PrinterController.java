/*
 * Prints order labels in three hops: the chosen template is read from the shop database on the
 * worker thread, the label view is drawn to a bitmap on the main thread, and the raster bytes go
 * back to the worker to be written to the socket. The worker is one shared single-thread executor,
 * so connection checks, template reads and sends run one at a time in the order they were queued.
 * Results reach the caller through the main-thread handler, except a missing printer IP, which
 * fails at once on the calling thread.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Package;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vn.obtenia.ghtk_pro.DB.ShopRepository;
import vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener;
import vn.obtenia.ghtk_pro.Objects.Label;
import vn.obtenia.ghtk_pro.Views.Labels.DefaultLabel;
import vn.obtenia.ghtk_pro.Views.Labels.SampleB2Label;

/**
 * The shop's network label printer: each order's label (Views.Labels, the template the shop chose
 * in the label settings) is drawn to a bitmap and sent as an ESC/POS raster image over TCP to the
 * printer IP the shop configured (port 9100, the raw printing port). The work runs off the main
 * thread; the callbacks come back on it.
 */
public class PrinterController {
    public static final int PRINTER_PORT = 9100;
    /** Label width in dots: 80 mm paper at 203 dpi. */
    private static final int LABEL_WIDTH = 576;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private static PrinterController instance;
    /**
     * Static and shared by every job, so sends never overlap on the printer. A slow connect holds
     * up the jobs queued behind it, for up to CONNECT_TIMEOUT_MS each.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PrinterController(Context context) {
        // The application context is kept because the instance lives in a static field and
        // outlives any screen that asked for it.
        this.context = context.getApplicationContext();
    }

    public static PrinterController instance(Context context) {
        if (instance == null) {
            instance = new PrinterController(context);
        }
        return instance;
    }

    /** Opens a connection to the printer at ip and closes it again. */
    public void checkPrinterConnection(final String ip, final IFSimpleCallbackController callback) {
        // Only opens and closes the socket; nothing is written. Any exception, including an
        // unknown host or the 5-second timeout, reports failure.
        worker.execute(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(ip, PRINTER_PORT), CONNECT_TIMEOUT_MS);
                post(() -> callback.onSuccess("Kết nối máy in thành công"));
            } catch (Exception e) {
                post(() -> callback.onFailure("Không kết nối được máy in " + ip));
            }
        });
    }

    /** Prints one order's label on the configured printer. */
    public void printPackage(final Package pkg, final IFSimpleCallbackController callback) {
        // The IP is read on the calling thread. A missing IP fails synchronously, before anything
        // is queued.
        final String ip = SharedPrefOrder.getPrinterIpAddress(context);
        if (ip == null || ip.isEmpty()) {
            callback.onFailure("Shop chưa cấu hình máy in");
            return;
        }
        worker.execute(() -> {
            // The template is read on the worker so the database query stays off the main thread.
            // Drawing is then handed to the main thread, where the views are laid out.
            final int labelType = labelType();
            mainHandler.post(() -> printOne(ip, pkg, labelType, callback));
        });
    }

    private void printOne(final String ip, final Package pkg, final int labelType, final IFSimpleCallbackController callback) {
        {
            final byte[] data;
            try {
                // A drawing failure is reported here on the main thread, and nothing is sent.
                data = raster(renderLabel(pkg, labelType));
            } catch (Exception e) {
                callback.onFailure("Không tạo được nhãn đơn hàng " + pkg.alias);
                return;
            }
            worker.execute(() -> {
                try {
                    // Each single print opens its own connection.
                    send(ip, data);
                    post(() -> callback.onSuccess("In đơn hàng thành công"));
                } catch (IOException e) {
                    post(() -> callback.onFailure("Không kết nối được máy in " + ip));
                }
            });
        }
    }

    /**
     * Prints the orders' labels in one connection. The listener gets the aliases of the orders
     * sent; an error before the first is sent reports it instead.
     */
    public void printPackageList(final List<Package> packages, final IFPrinterListener<ArrayList<String>> listener) {
        final String ip = SharedPrefOrder.getPrinterIpAddress(context);
        if (ip == null || ip.isEmpty()) {
            listener.onError("Shop chưa cấu hình máy in");
            return;
        }
        worker.execute(() -> {
            final int labelType = labelType();
            mainHandler.post(() -> printList(ip, packages, labelType, listener));
        });
    }

    private void printList(final String ip, final List<Package> packages, final int labelType, final IFPrinterListener<ArrayList<String>> listener) {
        {
            final List<byte[]> labels = new ArrayList<>();
            final ArrayList<String> aliases = new ArrayList<>();
            for (Package pkg : new ArrayList<>(packages)) {
                try {
                    // An alias is added only after its label is drawn, so aliases lists exactly
                    // the labels that will be written, in the same order.
                    labels.add(raster(renderLabel(pkg, labelType)));
                    aliases.add(pkg.alias);
                } catch (Exception e) {
                    // a label that can't be drawn is left out and stays selected
                }
            }
            worker.execute(() -> {
                // All labels go through one connection. If no label could be drawn, the socket
                // still connects and the listener gets an empty list. An IOException at any point,
                // even after some labels were written, reports onError.
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(ip, PRINTER_PORT), CONNECT_TIMEOUT_MS);
                    OutputStream out = socket.getOutputStream();
                    for (byte[] label : labels) {
                        out.write(label);
                    }
                    out.flush();
                    post(() -> listener.onResponse(aliases));
                } catch (IOException e) {
                    post(() -> listener.onError("Không kết nối được máy in " + ip));
                }
            });
        }
    }

    /** The template the shop chose (LabelConfigFragment); 1 when none is stored. */
    private int labelType() {
        try {
            List<Label> labels = new ShopRepository(context, worker).getAllLabelList();
            if (labels != null && !labels.isEmpty()) {
                // Only the first stored row counts. An empty or null list, or any exception, falls
                // through to template 1.
                return labels.get(0).labelType;
            }
        } catch (Exception e) {
            // no active account or database: the default template
        }
        return 1;
    }

    private View labelView(Package pkg, int labelType) {
        // Types 2 and 4 share the B2 layout; every other value, including the default 1, gets the
        // default label.
        if (labelType == 2 || labelType == 4) {
            return SampleB2Label.getINSTANCE(context).getView(pkg);
        }
        return DefaultLabel.getInstance(context).getView(pkg);
    }

    private Bitmap renderLabel(Package pkg, int labelType) {
        View view = labelView(pkg, labelType);
        // The width is fixed at 576 dots and the height is left unspecified, so the label takes
        // its natural height.
        view.measure(View.MeasureSpec.makeMeasureSpec(LABEL_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Bitmap.createBitmap rejects a zero height, so an empty view still yields a one-row
        // bitmap.
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, LABEL_WIDTH, height);
        Bitmap bitmap = Bitmap.createBitmap(LABEL_WIDTH, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first leaves every pixel opaque, so areas the view leaves untouched read
        // as light and print blank.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** ESC @, the bitmap as GS v 0 raster (dark pixels printed), feed and cut. */
    static byte[] raster(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Each byte holds eight pixels. 576 dots give (576 + 7) / 8 = 72 bytes per row; a width of
        // 10 would give 2 bytes, with the last six bits left 0.
        int bytesPerRow = (width + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1B);
        out.write('@');
        out.write(0x1D);
        out.write('v');
        out.write('0');
        // Mode 0 is normal size. Width in bytes and height in dots follow as little-endian 16-bit
        // pairs, e.g. a height of 800 is written as 32 then 3 (3 × 256 + 32).
        out.write(0);
        out.write(bytesPerRow & 0xFF);
        out.write((bytesPerRow >> 8) & 0xFF);
        out.write(height & 0xFF);
        out.write((height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int b = 0; b < bytesPerRow; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = b * 8 + bit;
                    if (x < width && isDark(bitmap.getPixel(x, y))) {
                        // The leftmost pixel of each group goes in the high bit: bit 0 sets 0x80
                        // and bit 7 sets 0x01.
                        value |= 0x80 >> bit;
                    }
                }
                out.write(value);
            }
        }
        out.write(0x1B);
        out.write('d');
        // ESC d 4 feeds four lines past the image, then GS V 1 cuts.
        out.write(4);
        out.write(0x1D);
        out.write('V');
        out.write(1);
        return out.toByteArray();
    }

    private static boolean isDark(int color) {
        // The weights 299, 587 and 114 add to 1000, so luminance stays between 0 and 255. Pure red
        // gives 255 × 299 / 1000 = 76 and prints, while grey 128 is not below the threshold and
        // stays blank.
        int luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
        return Color.alpha(color) > 127 && luminance < 128;
    }

    private void send(String ip, byte[] data) throws IOException {
        try (Socket socket = new Socket()) {
            // Try-with-resources closes the socket on failure too, and an IOException goes to the
            // caller, which reports it.
            socket.connect(new InetSocketAddress(ip, PRINTER_PORT), CONNECT_TIMEOUT_MS);
            OutputStream out = socket.getOutputStream();
            out.write(data);
            out.flush();
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
