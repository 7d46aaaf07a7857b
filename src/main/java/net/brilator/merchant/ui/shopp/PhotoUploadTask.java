/*
 * Uploads the photos picked on the shop order screen off the main thread. doInBackground passes
 * the RequestParams built by uploadImages to uploadPhotos. uploadPhotos compresses each photo that
 * is not yet in the activity's upload folder, adds each photo as a file part, posts to the upload
 * URL and returns the parsed reply. onSuccess then shows a toast and closes the activity, and
 * onError turns the exception message into a shown error. photoPaths and uploadPath are read from
 * the activity on the worker thread.
 */
package net.brilator.merchant.ui.shopp;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.control.BackgroundTask;
import com.brinelin.library.utils.FileUtils;
import com.brinelin.library.utils.ImageUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.lidroid.xutils.util.LogUtils;

import java.io.File;
import java.io.IOException;

import net.brilator.merchant.http.ApiClient;
import net.brilator.merchant.http.ApiConstants;
import net.brilator.merchant.tools.RequestUtils;

import org.json.JSONException;

class PhotoUploadTask extends BackgroundTask {
	final ShopOrderDetailsActivity activity;

	PhotoUploadTask(ShopOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object doInBackground(Object params) throws AppException, IOException, JSONException {
		// Any params other than a RequestParams throw ClassCastException here.
		return uploadPhotos((RequestParams)params);
	}

	/**
	 * Runs on the background thread. Each non-empty path becomes a part named "Image" plus its
	 * list index, so a skipped empty path leaves a gap, e.g. Image0 then Image2.
	 */
	public String uploadPhotos(RequestParams params) throws AppException, IOException, JSONException{
		MultipartEntity multipartEntity = new MultipartEntity();
		// With no photos, an empty multipart body is still sent.
		if (activity.photoPaths != null && activity.photoPaths.size() > 0) {
			for (int i = 0; i < activity.photoPaths.size(); i++) {
				String filePath = activity.photoPaths.get(i);
				// originalPath keeps the source path, so the uncompressed file is sent when
				// compression gives back an empty path.
				String originalPath = activity.photoPaths.get(i);
				if (!TextUtils.isEmpty(filePath)) {
					// photos outside the upload folder are compressed into it first
					if (!filePath.startsWith(activity.uploadPath)) {
						// The compressed copy is named after the source file and placed in
						// uploadPath.
						String newFilePath = activity.uploadPath + FileUtils.getFileName(filePath);
						filePath = ImageUtils.compressImage(filePath, newFilePath);
						if (TextUtils.isEmpty(filePath)) {
							filePath = originalPath;
						}
						try {
							// A 30 ms pause follows each compression; an interrupt is swallowed.
							Thread.sleep(30);
						} catch (Exception e) {
						}
					}
					FileBody file = new FileBody(new File(filePath));
					multipartEntity.addPart("Image" + i, file);
				}
			}
		}
		// The multipart body sits alongside the passport and orderNum query parameters that
		// uploadImages already set.
		params.setBodyEntity(multipartEntity);
		String result = ApiClient.getInstance().request(ApiConstants.UPLOAD_URL, params);
		return RequestUtils.parseResult(result);
	}

	@Override
	public void onError(AppException e) {
		// Messages containing "@" use code 400, others -1. With "java.lang.Throwable" present,
		// only the text after the first colon is shown; a -1 message without it becomes a fixed
		// network error. A null message is only logged.
		String errorMsg = e.getMessage();
		if (errorMsg != null) {
			if (-1 != errorMsg.indexOf("@")) {
				if (-1 != errorMsg.indexOf("java.lang.Throwable")) {
					// For example, "java.lang.Throwable: bad file" leaves " bad file", leading
					// space included.
					errorMsg = errorMsg.substring(errorMsg.indexOf(":") + 1, errorMsg.length());
					RequestUtils.showErrorMessage("400", errorMsg);
				} else {
					RequestUtils.showErrorMessage("400", errorMsg);
				}
			} else {
				if (-1 != errorMsg.indexOf("java.lang.Throwable")) {
					errorMsg = errorMsg.substring(errorMsg.indexOf(":") + 1, errorMsg.length());
					RequestUtils.showErrorMessage("-1", errorMsg);
				} else {
					RequestUtils.showErrorMessage("-1", "网络连接失败！");
				}
			}
		}
		// The raw message is logged in every case; a null message is logged as "error:null".
		LogUtils.e("error:" + e.getMessage());
	}

	public void onUploadSuccess(String result) {
		// The activity closes after a successful upload, with uploadSuccess set first.
		activity.context.showToast("上传成功");
		activity.uploadSuccess = true;
		activity.finish();
	}

	@Override
	public void onSuccess(Object t) {
		onUploadSuccess((String)t);
	}

}
