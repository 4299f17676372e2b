/*
 * Downloads a file from a URL on the IntentService worker thread and saves it as update.apk. On
 * success it posts a notification and starts the package installer on that file. The nested
 * Builder is the entry point: it packs url, storeDir and the two notification flags into intent
 * extras and starts the service, and onHandleIntent reads back the same keys. Any IOException,
 * including one raised for a non-2xx status, ends in the failure notification with no install.
 */
package com.ralderix.xzb.http;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new app version (apk) into the external files folder storeDir, then opens the
 * installer. Success and failure each post a notification with the given defaults flags. The
 * installer gets the file through the FileProvider "<package>.fileprovider".
 */
public class UpdateService extends IntentService {

    /**
     * Notification channel id, created on Android O and above.
     */
    private static final String CHANNEL = "update";

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        // A null storeDir makes getExternalFilesDir return the app's external files root. The file
        // name is fixed, so each download overwrites the previous one.
        File apk = new File(getExternalFilesDir(intent.getStringExtra("storeDir")), "update.apk");
        Request request = new Request.Builder().url(url).build();
        // A fresh OkHttpClient, not the one from HttpUtils, so no token header is added.
        // Try-with-resources closes the response on every path, including the throw below.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Turns a status such as 404 into an IOException, so it reaches the same catch as
            // network errors.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            // -1 applies only when the intent lacks the extra. Intents from Builder always carry
            // it, with 0 when the setter was not called.
            notify(intent.getIntExtra("errorFlag", -1), "下载失败", null);
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context, and the
        // read grant lets the installer open the content URI.
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The notification carries the same install intent, so tapping it later opens the
        // installer again.
        notify(intent.getIntExtra("successFlag", -1), "下载完成，点击安装", install);
        startActivity(install);
    }

    private void notify(int defaults, String text, Intent contentIntent) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so this can run on every
            // notification.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "版本更新", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("版本更新")
                .setContentText(text)
                .setDefaults(defaults)
                .setAutoCancel(true);
        if (contentIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Fixed id 1, so a success or failure notice replaces the previous update notice instead
        // of adding a second one.
        manager.notify(1, builder.build());
    }

    public static class Builder {
        private final String url;
        private String storeDir;
        private int successFlag;
        private int errorFlag;

        private Builder(String url) {
            this.url = url;
        }

        public static Builder create(String url) {
            return new Builder(url);
        }

        public Builder setStoreDir(String storeDir) {
            this.storeDir = storeDir;
            return this;
        }

        public Builder setDownloadSuccessNotificationFlag(int flag) {
            this.successFlag = flag;
            return this;
        }

        public Builder setDownloadErrorNotificationFlag(int flag) {
            this.errorFlag = flag;
            return this;
        }

        /**
         * Fields never set go out as null or 0 extras.
         */
        public void build(Context context) {
            context.startService(new Intent(context, UpdateService.class)
                    .putExtra("url", url)
                    .putExtra("storeDir", storeDir)
                    .putExtra("successFlag", successFlag)
                    .putExtra("errorFlag", errorFlag));
        }
    }
}
