/*
 * Screen where the user attaches up to nine gallery images and a note to a task, then uploads
 * them. onCreate seeds the grid with an add tile at index 0, and tapping that tile opens the
 * gallery picker. onActivityResult stores the picked file path in picturePath, and onResume turns
 * it into a grid entry and a path. Tapping any other tile offers removal from both lists. The
 * finish button sends the note and image files; on success the screen returns RESULT_OK to its
 * caller and closes.
 */
package com.main.activity.other;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.SimpleAdapter.ViewBinder;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.main.R;
import com.main.XSBaseActivity;
import com.main.XSBaseActivity$MethodCallBack;
import com.main.bean.BaseBean;
import com.main.common.UserInfoManager;
import com.main.http.XSHttpHelper;
import com.main.util.StringUtil;
import com.main.util.TipsTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskUpInfoActivity extends XSBaseActivity {

	/**
	 * Intent extra key for the task id read in onCreate; a missing extra gives 0.
	 */
	public static String EXTRA_TASK_ID = "taskId";

	GridView imageGrid;

	EditText commitText;

	Button finishButton;

	private int taskId;

	/**
	 * Grid data: element 0 is the add tile, then one map per picked image, each holding its Bitmap
	 * under "itemImage".
	 */
	ArrayList<HashMap<String, Object>> imageItems;

	/**
	 * Paths parallel to imageItems shifted by one: imagePaths.get(i) belongs to imageItems.get(i +
	 * 1).
	 */
	ArrayList<String> imagePaths;

	SimpleAdapter imageAdapter;

	/**
	 * Passed to startActivityForResult; onActivityResult matches it through the literal case 1.
	 */
	private final int requestCode = 1;

	/**
	 * Launching intent, kept so it can be handed back through setResult on success.
	 */
	private Intent intent;

	private Bitmap defaultBitmap;

	/**
	 * Written by onActivityResult, consumed and cleared by onResume.
	 */
	private String picturePath;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick leaves picturePath unchanged, so nothing is added.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 1:
					Uri selectedImage = data.getData();
					// A URI without an authority is not queried and adds no image.
					if (!StringUtil.isEmpty(selectedImage.getAuthority())) {
						// MediaStore's DATA column holds the file system path of the image.
						String[] filePathColumn = { MediaStore.Images.Media.DATA };

						Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
						if (cursor != null) {
							// Reads the file path from the first row only, when there is one with the column.
							if (cursor.moveToFirst() && cursor.getColumnIndex(filePathColumn[0]) >= 0)
								picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
							cursor.close();
						}
					}
					break;
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_task_up_info;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume runs after onActivityResult when the picker returns, so a fresh path is added
		// here.
		if (!StringUtil.isEmpty(picturePath)) {
			System.out.println("the path is " + picturePath);
			// decodeFile gives null for an unreadable file; the entry is still added, which keeps
			// both lists aligned.
			Bitmap addBitmap = BitmapFactory.decodeFile(picturePath);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("itemImage", addBitmap);
			imageItems.add(map);
			imagePaths.add(picturePath);
			imageAdapter = new SimpleAdapter(this, imageItems, R.layout.imgs_grid_item, new String[] { "itemImage" },
					new int[] { R.id.imgGray });
			// SimpleAdapter binds ImageViews only from resource ids or URI strings, so Bitmaps
			// need this binder; returning false leaves other values to the default binding.
			imageAdapter.setViewBinder(new ViewBinder() {
				public boolean setViewValue(View view, Object data, String textRepresentation) {
					boolean isSetViewValueSuccess = false;
					if (view instanceof ImageView && data instanceof Bitmap) {
						((ImageView) view).setImageBitmap((Bitmap) data);
						isSetViewValueSuccess = true;
					}
					return isSetViewValueSuccess;
				}
			});
			imageGrid.setAdapter(imageAdapter);
			imageAdapter.notifyDataSetChanged();
			// Cleared so later resumes do not add the same image again.
			picturePath = null;
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		// Rejects a submit with no images and blank text.
		if (imagePaths.size() == 0 && StringUtil.isEmpty(commitText.getText().toString())) {
			TipsTool.showToast("你什么都没有提交，请根据需要填充资料");
		} else {
			List<File> maps = new ArrayList<File>();
			// Text alone sends nothing and asks for images. The request goes out only when at
			// least one image path exists.
			if (imagePaths != null) {
				// Each path becomes a File; for example two picked images give two files in the
				// upload.
				for (int i = 0; i < imagePaths.size(); i++) {
					File file = new File(imagePaths.get(i));
					maps.add(file);
				}
				if (maps.size() > 0) {
					// The callback routes a successful response to onRequestSuccess below.
					XSHttpHelper.commitTask(this, new XSBaseActivity$MethodCallBack(this, this, BaseBean.class, false),
							UserInfoManager.getInstance().getUid(), taskId, commitText.getText().toString(), maps);
				} else {
					TipsTool.showToast("请提交图片");
				}
			}
		}
	}

	@Override
	public void onRequestSuccess(Object obj, String method) {
		super.onRequestSuccess(obj, method);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		tvTitle.setText(getResources().getString(R.string.task_up_info_title));
		this.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		intent = this.getIntent();
		// Defaults to 0 when the caller sent no task id.
		taskId = intent.getIntExtra(EXTRA_TASK_ID, 0);
		System.out.println("nick =-======" + taskId);
		// Bitmap for the add tile kept at grid position 0.
		defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.add_img);
		imageItems = new ArrayList<HashMap<String, Object>>();
		imagePaths = new ArrayList<String>();

		// Seeds the add tile so picked images start at index 1.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("itemImage", defaultBitmap);
		imageItems.add(map);
		imageAdapter = new SimpleAdapter(this, imageItems, R.layout.imgs_grid_item, new String[] { "itemImage" },
				new int[] { R.id.imgGray });
		imageAdapter.setViewBinder(new ViewBinder() {
			public boolean setViewValue(View view, Object data, String textRepresentation) {
				boolean isSetViewValueSuccess = false;
				if (view instanceof ImageView && data instanceof Bitmap) {
					((ImageView) view).setImageBitmap((Bitmap) data);
					isSetViewValueSuccess = true;
				}
				return isSetViewValueSuccess;
			}
		});
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int positon, long id) {
				// the first grid item is the "add image" tile
				if (positon == 0 && imageItems.size() == 10) {
					Toast.makeText(TaskUpInfoActivity.this, "图片数9张已满", Toast.LENGTH_SHORT).show();
				} else if (positon == 0) {
					Toast.makeText(TaskUpInfoActivity.this, "添加图片", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					// The picked image comes back through onActivityResult with request code 1.
					startActivityForResult(intent, requestCode);
				} else {
					// Any other position is a picked image.
					showRemoveDialog(positon);
				}

			}
		});
		finishButton.setOnClickListener(this);
	}

	protected void showRemoveDialog(final int position) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确认移除已添加图片吗？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				System.out.println("the position is " + position);
				// Example: position 3 removes imageItems[3] and imagePaths[2], the same image.
				imageItems.remove(position);
				// paths are offset by one because of the "add image" tile
				imagePaths.remove(position - 1);
				// The adapter wraps the same imageItems list, so notifying redraws without
				// rebuilding it.
				imageAdapter.notifyDataSetChanged();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();
	}

}
