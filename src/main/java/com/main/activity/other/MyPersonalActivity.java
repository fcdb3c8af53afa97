/*
 * Edits the stored profile: the fields and avatar are filled from the saved user, and tapping the
 * avatar offers camera or gallery. The chosen picture is copied to a temp file and kept in
 * faceFile. Save collects all fields into a User with the current uid and sends it with faceFile,
 * which is null when no new picture was chosen. A successful reply replaces the saved user and
 * returns RESULT_OK.
 */
package com.main.activity.other;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.main.R;
import com.main.XSBaseActivity;
import com.main.XSBaseActivity$MethodCallBack;
import com.main.bean.User;
import com.main.bean.UserBean;
import com.main.common.UserInfoManager;
import com.main.http.XSHttpHelper;
import com.main.util.AndroidMPermissionUtil;
import com.main.util.DialogUtil;
import com.main.util.ImagePictureUtil;
import com.main.util.StringUtil;
import com.main.util.XSImageLoader;

import java.io.File;

/**
 * 个人资料
 */
public class MyPersonalActivity extends XSBaseActivity {

	/**
	 * Request codes for startActivityForResult; only REQUEST_CAMERA changes how onActivityResult
	 * reads the path.
	 */
	private static final int REQUEST_CAMERA = 1;

	private static final int REQUEST_GALLERY = 2;

	private ImageView avatarImage;

	private EditText nameEdit;

	private EditText genderEdit;

	private EditText birthdayEdit;

	private EditText provinceEdit;

	private EditText cityEdit;

	private EditText areaEdit;

	private EditText weChatEdit;

	private EditText qqEdit;

	/**
	 * Kept because the camera result's path is read from this intent rather than only from the
	 * returned data.
	 */
	private Intent cameraIntent;

	/**
	 * Stays null until a picture is picked and copied; a later pick replaces it.
	 */
	private File faceFile;

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_personal;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.personal_title));
		avatarImage = (ImageView) findViewById(R.id.iv_personal_face);
		nameEdit = (EditText) findViewById(R.id.ed_personal_name);
		genderEdit = (EditText) findViewById(R.id.ed_personal_gender);
		birthdayEdit = (EditText) findViewById(R.id.ed_personal_birthday);
		provinceEdit = (EditText) findViewById(R.id.ed_personal_province);
		cityEdit = (EditText) findViewById(R.id.ed_personal_city);
		areaEdit = (EditText) findViewById(R.id.ed_personal_area);
		weChatEdit = (EditText) findViewById(R.id.ed_personal_wechat);
		qqEdit = (EditText) findViewById(R.id.ed_personal_qq);
		avatarImage.setOnClickListener(this);
		findViewById(R.id.btn_personal_save).setOnClickListener(this);

		UserBean user = UserInfoManager.getInstance().loadUserInfo();
		// Only a non-empty url is loaded; otherwise the image view keeps what the layout gives it.
		if (!StringUtil.isEmpty(user.getFaceImgUrl())) {
			XSImageLoader.loadImage(this, user.getFaceImgUrl(), avatarImage);
		}
		nameEdit.setText(user.getUsername());
		genderEdit.setText(user.getUsergender());
		birthdayEdit.setText(user.getUserBirthday());
		provinceEdit.setText(user.getUserProvince());
		cityEdit.setText(user.getUserCity());
		areaEdit.setText(user.getUserArea());
		weChatEdit.setText(user.getWeChatNum());
		qqEdit.setText(user.getQqNum());
	}

	@Override
	public void onClick(View v) {
		if (v == avatarImage) {
			String[] items = {getString(R.string.personal_camera), getString(R.string.personal_gallery)};
			DialogUtil.createBuilder(this).setItems(items, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Index 0 is the camera item and any other index the gallery item, matching
					// the order of the items array.
					if (which == 0) {
						takePhoto();
					} else {
						pickImage();
					}
				}
			}).show();
		} else {
			User user = new User();
			user.setUid(UserInfoManager.getInstance().getUid());
			user.setUsername(nameEdit.getText().toString());
			user.setUsergender(genderEdit.getText().toString());
			user.setUserBirthday(birthdayEdit.getText().toString());
			user.setUserProvince(provinceEdit.getText().toString());
			user.setUserCity(cityEdit.getText().toString());
			user.setUserArea(areaEdit.getText().toString());
			user.setWeChatNum(weChatEdit.getText().toString());
			user.setQqNum(qqEdit.getText().toString());
			XSHttpHelper.saveUserInfo(this, new XSBaseActivity$MethodCallBack(this, this, UserBean.class, false),
					user, faceFile);
		}
	}

	private void takePhoto() {
		// The camera is opened only when the helper returns false; otherwise
		// onRequestPermissionsResult retries once the user grants the request.
		if (!AndroidMPermissionUtil.requestCameraPermissions(this)) {
			cameraIntent = ImagePictureUtil.createCameraIntent(null);
			startActivityForResult(cameraIntent, REQUEST_CAMERA);
		}
	}

	private void pickImage() {
		if (!AndroidMPermissionUtil.requestStoragePermissions(this, null)) {
			startActivityForResult(ImagePictureUtil.createImagePickerIntent(), REQUEST_GALLERY);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Any denied permission ends here, so nothing is opened and the user has to tap again.
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return;
			}
		}
		// An empty result array, as from an interrupted request, is ignored as well.
		if (grantResults.length > 0) {
			if (requestCode == 0x00) {
				takePhoto();
			} else {
				pickImage();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// For the camera the path comes from the stored cameraIntent, and for the gallery from
			// the returned data.
			String path = ImagePictureUtil.retrievePath(this, requestCode == REQUEST_CAMERA ? cameraIntent : null, data);
			if (!StringUtil.isEmpty(path)) {
				// The picture is copied to a temp file and only accepted if that file exists, so a
				// failed copy leaves the previous faceFile and avatar in place.
				File file = new File(ImagePictureUtil.saveImageToTemp(this, path));
				if (file.exists()) {
					faceFile = file;
					XSImageLoader.loadImage(this, file.getPath(), avatarImage);
				}
			}
		}
	}

	@Override
	public void onRequestSuccess(Object result, String url) {
		// The stored user is replaced by the reply before the screen closes with RESULT_OK.
		UserInfoManager.getInstance().updateUserInfo((UserBean) result);
		setResult(RESULT_OK);
		finish();
	}
}
