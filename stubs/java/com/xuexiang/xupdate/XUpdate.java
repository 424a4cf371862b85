// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: only what the app calls.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class XUpdate {

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final OkHttpClient client = new OkHttpClient();
        private final Handler main = new Handler(Looper.getMainLooper());
        private String updateUrl;
        private IUpdateParser updateParser;
        private IUpdatePrompter updatePrompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        /** Here the download always runs in the background, so there is nothing to switch. */
        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            // The flag is ignored in this stub, while in XUpdate it decides whether the download
            // dialog offers to go on downloading in the background.
            return this;
        }

        /** Fetches the update info off the main thread; when there is an update, prompts on the main thread. */
        public void update() {
            new Thread(() -> {
                // XUpdate sends the check through the IUpdateHttpService set when it is
                // initialised, but this stub makes its own OkHttp request and parses the body
                // without checking the HTTP status.
                try (Response response = client.newCall(new Request.Builder().url(updateUrl).build()).execute()) {
                    UpdateEntity entity = updateParser.parseJson(response.body().string());
                    if (entity != null && entity.hasUpdate()) {
                        main.post(() -> updatePrompter.showPrompt(entity, this::download, new PromptEntity()));
                    }
                } catch (Exception e) {
                    // Failures are only logged in this stub, while XUpdate reports a failed check
                    // to its OnUpdateFailureListener.
                    Log.e("XUpdate", "update check failed", e);
                }
            }).start();
        }

        /** Saves the entity's apk in the app's files dir, reporting to the listener on the main thread. */
        private void download(UpdateEntity entity, OnFileDownloadListener listener) {
            main.post(listener::onStart);
            new Thread(() -> {
                try (Response response = client.newCall(new Request.Builder().url(entity.getDownloadUrl()).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getCacheDir();
                    List<String> path = response.request().url().pathSegments();
                    String name = path.get(path.size() - 1);
                    File file = new File(dir, name.isEmpty() ? "update.apk" : name);
                    long total = response.body().contentLength();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        long percent = -1;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0 && done * 100 / total != percent) {
                                percent = done * 100 / total;
                                float progress = done / (float) total;
                                main.post(() -> listener.onProgress(progress, total));
                            }
                        }
                    }
                    main.post(() -> listener.onCompleted(file));
                } catch (Exception e) {
                    main.post(() -> listener.onError(e));
                }
            }).start();
        }
    }
}
