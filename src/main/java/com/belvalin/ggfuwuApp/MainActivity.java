/*
 * Splash screen that prepares local data, fetches update information and then decides where the
 * app goes next. onCreate copies the bundled citys.db asset into the databases folder. It starts
 * two threads that both read the same remote XML: one parses it for version, description and
 * launch settings, and the other keeps its raw text as message. It then reads this app's version
 * name and starts a fade animation. When the animation ends, a network check and a version
 * comparison choose between the update dialog, ContentActivity or a network warning. A chosen
 * update is downloaded through UpdateManager, which reports back over RxBus events, and the
 * installer is launched only for an APK whose package name and signatures match this app.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.manager.UpdateManager;
import com.manager.fileload.Failure;
import com.manager.fileload.FileLoadingBean;
import com.manager.fileload.Finish;
import com.manager.fileload.RxBus;
import com.snail.net.download.DownloadProgressListener;
import com.snail.net.download.FileDownloader;
import com.belvalin.entity.UpdateInfo;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.GetVesionUtil;
import com.belvalin.util.IsconNetUtil;
import com.belvalin.util.SharedPreferencesLoader;
import com.belvalin.util.StringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@SuppressLint("ResourceAsColor") public class MainActivity extends Activity implements Animation.AnimationListener {
	
	private AlertDialog.Builder alertDialog;
	private AlertDialog dialog;
	private Context context =this;
	private ProgressBar progressBar;
	private int fileSize;
	private View view;
	private ImageView iv_main_image;
	private AlphaAnimation alphaAnimation;
	private File file;
	private TextView progress_size;
	/**
	 * Fixed absolute path of this package's databases folder; initData creates it and copies
	 * citys.db into it.
	 */
	private static final String datapath = "data/data/com.belvalin.ggfuwuApp/databases";
	private TextView tv_sdxz;
	private SharedPreferencesLoader mloader;
	private String selfVersion = null;
	/**
	 * The volatile fields are written by the fetch threads and read on the main thread in
	 * onAnimationEnd; null means that fetch has not finished yet, or produced nothing.
	 */
	private volatile String newVersion;
	private volatile String description;
	public static final String Tag ="MainActivity";
	private String result;
	private volatile String message;
	/**
	 * Set in onCreate; dialog buttons call instance.finish() to close this screen.
	 */
	public static MainActivity instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		instance =this;
		mloader=new SharedPreferencesLoader(this);
		initData();
		// Both fetches run while the animation plays; a slow network leaves newVersion and message
		// null when it ends, and the version check is then skipped.
		getServerMessage();
		getServerVersion();
		try {
			// If this throws, selfVersion stays null and onAnimationEnd goes straight to
			// ContentActivity.
			selfVersion=GetVesionUtil.getVersionName(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		iv_main_image = (ImageView) findViewById(R.id.iv_main_image);
		alphaAnimation = (AlphaAnimation) AnimationUtils.loadAnimation(context, R.anim.image_alpha);
		iv_main_image.setAnimation(alphaAnimation);
		// Navigation happens only in onAnimationEnd, so nothing moves on until the fade finishes.
		alphaAnimation.setAnimationListener(this);
	}
	
	public void initData() {
		File file = new File(datapath);
		//databases文件夹存在则删除后重建，不存在则创建
		if (file.exists()) {
			file.delete();
			file.mkdir();
		} else {
			file.mkdir();
		}
		InputStream is = null;
		try {
			is = this.getAssets().open("citys.db");
			File file1 = new File(datapath + "/" + "citys.db");
			// The asset is copied only when no copy exists yet, so a database already on disk is
			// never overwritten.
			if (!file1.exists()) {
				FileOutputStream fos = new FileOutputStream(file1);
				int len = 0;
				byte[] buffer = new byte[1024];
				// Copies in 1 KB chunks until read returns -1 at the end of the asset.
				while ((len = is.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
				}
				fos.flush();		
				is.close();
				fos.close();
			}
		} catch (Exception e) {
			// Any failure, such as a missing asset or an unwritable folder, is only printed and
			// startup continues.
			e.printStackTrace();
		}
	
	}
	/**
     * 版本检测
     */
    private void checkVersion() {
		//弹出提示框
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
        AlertDialog dialog = alert.create();
        // Touching outside the dialog does not close it, so the user has to pick cancel, which
        // closes this screen, or update, which starts download().
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("软件升级");
        dialog.setMessage("发现新版本,建议立即更新使用,更新内容为："+description);

		dialog.setButton2("取消", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				instance.finish();
			}
		});

		dialog.setButton("更新", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				download();
			}
		});
        dialog.show();
    }
    
    /**
     * RxJava处理文件下载
     */
    public void download() {
    	// The progress dialog must exist first, because OnLoadPregress writes into progressBar and
    	// progress_size, which showDialogs creates.
    	showDialogs();
    	new UpdateManager(this).checkUpdate("http://updates.example/app/");
    	//progree事件
        RxBus.getDefault()
                .toObservable(FileLoadingBean.class)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FileLoadingBean>() {
                    @Override
                    public void call(FileLoadingBean bean) {
                        OnLoadPregress( (int) bean.getProgress(), (int) bean.getTotal());//传递进度
                    }
                });

        //下载完成
        RxBus.getDefault()
                .toObservable(Finish.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Finish>() {
                    @Override
                    public void call(Finish finish) {
                        // Finish carries the downloaded file; installApk checks its signature
                        // before starting the installer.
                        installApk(finish.getFile());//安装
                    }
                });
        //下载失败
        RxBus.getDefault()
                .toObservable(Failure.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Failure>() {
                    @Override
                    public void call(Failure failure) {
                    	// Any Failure event shows a dialog whose only button closes this screen.
                    	FailDialog();
                    }
                });
    }
    /**
     * 对下载失败进行提示
     */
    private void FailDialog() {
    	AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("温馨提示").setMessage("当前网路不稳定,应用更新失败").setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				instance.finish();
			}
		});
    	AlertDialog dialog = alert.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
	}

	/*进度监听*/
    private void OnLoadPregress(int progress, int tolalsize) {
    	// The maximum is reset on every event, so the bar follows whatever total the latest event
    	// reports.
    	progressBar.setMax(tolalsize);
    	// parseApkSize turns both byte counts into the numbers shown with the MB suffix in the
    	// label.
    	BigDecimal tolal=GetVesionUtil.parseApkSize(tolalsize);
    	BigDecimal Progress=GetVesionUtil.parseApkSize(progress);
    	progressBar.setProgress(progress);
    	progress_size.setText(Progress+"MB/"+tolal+"MB");
    }
	/**
	 * 获取服务器端版本
	*/
	private void getServerVersion() {
		new Thread() {
			public void run() {
				String urlStr = "http://updates.example/app/message.xml";
                urlStr = StringUtil.TimeStamp(urlStr);
                InputStream input = null;
                try {
                    URL url = new URL(urlStr);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(60000);
                    conn.setReadTimeout(60000);
                    input = conn.getInputStream();
					// Only the first entry parsed from the XML is used.
					UpdateInfo ui = ParseXmlInfo.getVersionMessage(input).get(0);
					//获取更新的版本信息
					Log.e(Tag, "sb.toString()" + result);
					Log.e(Tag, ui.getVersion()+"______ParseXmlInfo____"+ui.getDescription());
					// Each field is overwritten only when the XML supplied a value, so missing
					// tags keep whatever was there before.
					if(ui.getVersion() != null){
						newVersion = ui.getVersion();
					}
					if(ui.getDescription()!=null){
						description =ui.getDescription();
					}
					//保存启动页配置信息
					if(ui.getLoginfo()!=null){
						mloader.saveString("Loginfo",ui.getLoginfo());
					}
					//保存登录名称
					if(ui.getName()!=null){
						mloader.saveString("name",ui.getName());
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
                    e.printStackTrace();
                }

			};
		}.start();

	}
	
	/**
     * 获取服务器端消息
     *
     */
    private void getServerMessage() {
        new Thread() {
            public void run() {
                try {
                    String urlStr = "http://updates.example/app/message.xml";
                    InputStream input = null;
                    StringBuffer sb = null;
                    URL url = new URL(urlStr);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(60 * 1000);
                    conn.setReadTimeout(60 * 1000);
                    input = conn.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(
                            input, "GBK"));
                    sb = new StringBuffer();
                    String line = null;
                    while ((line = in.readLine()) != null) {
                        // readLine drops the line breaks, so the lines are joined with no
                        // separator.
                        sb.append(line);
                    }
                    // Passed to ContentActivity as the "message" extra when the animation ends.
                    message = sb.toString().trim();
                    
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }
	public void showDialogs(){
		// A fresh view is inflated on each call, and the progressBar, tv_sdxz and progress_size
		// fields are repointed at the new widgets.
		view = this.getLayoutInflater().inflate(R.layout.down_item, null);
		progressBar = (ProgressBar) view.findViewById(R.id.pro_down);
		tv_sdxz = (TextView) view.findViewById(R.id.tv_sdxz);

		// 为TextView设置下划线
		tv_sdxz.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv_sdxz.setTextColor(getResources().getColor(R.color.title_bule));
		// The underlined link opens the download page in a browser and closes this screen, leaving
		// the in-app download behind.
		tv_sdxz.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				String url = "http://updates.example/app/index.html";
				Uri uri = Uri.parse(url);  
				Intent it = new  Intent(Intent.ACTION_VIEW, uri);  
				startActivity(it); 
				MainActivity.this.finish();
			}
		});
		progress_size = (TextView) view.findViewById(R.id.progress_size);
		alertDialog=new AlertDialog.Builder(context);
		dialog = alertDialog.create();
		dialog.setCanceledOnTouchOutside(false);
		// Neither the back key nor an outside touch closes this dialog; only dialog.dismiss() in
		// handler or finishing the activity does.
		dialog.setCancelable(false);
		dialog.setTitle("正在下载");
		dialog.setView(view);
		dialog.show();
	}
	/**
	 * Alternative download path: it saves the file named in downloadPath to the root of external
	 * storage using FileDownloader, stores that path in the shared file field for InstallationAPK,
	 * and posts progress to handler.
	 */
	class Mythread extends Thread {
		private String downloadPath;
		public Mythread(String downloadPath,String savePath) {
			this.downloadPath = downloadPath;
		}

		@SuppressLint("SdCardPath")
		@Override
		public void run() {
			super.run();
            File fileSaveDir = null;
            FileDownloader fileDownloader = null;
			try {
                file = new File(downloadPath);
                String fileName = file.getName();
                String save = Environment.getExternalStorageDirectory() + "/";
                fileSaveDir = new File(save, fileName);
                fileDownloader = new FileDownloader(MainActivity.this, downloadPath, fileSaveDir, 3);
                // fileSize is kept so handler can compute the total in MB for the label and for
                // the completion test.
                fileSize = fileDownloader.getFileSize();
                progressBar.setMax(fileSize);
                fileDownloader.download(new DownloadProgressListener() {
                    @SuppressLint("ShowToast")
                    @Override
                    public void onDownloadSize(int size) {
                        BigDecimal apkSize = GetVesionUtil.parseApkSize(size);
                        progressBar.setProgress(size);
                        Message msg = new Message();
                        msg.obj = apkSize;
                        // The progress in MB is posted to handler so the label is updated on the
                        // thread that created handler.
                        handler.sendMessage(msg);
                    }
                });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Created during field initialisation on the main thread, so handleMessage runs there.
	 */
	Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            BigDecimal downloaded = (BigDecimal) msg.obj;
            BigDecimal total = GetVesionUtil.parseApkSize(fileSize);
            progress_size.setText(downloaded + "MB/" + total + "MB");
            // BigDecimal.equals also compares scale, so completion is detected only when both
            // values come out of parseApkSize identical, for example 2.50 and 2.50.
            if (downloaded.equals(total)) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                InstallationAPK();
            }
        }
    };

	/**
	 * 自动安装APK
	 */
	 private void installApk(File file) {  
		 // An APK that fails the signature check is never handed to the installer; the failure
		 // dialog is shown instead.
		 if (!hasSameSignature(file)) {
			 FailDialog();
			 return;
		 }
		 Uri uri = Uri.fromFile(file);  
		 Intent i = new Intent(Intent.ACTION_VIEW);  
		 // The installer starts in its own task, and this screen finishes right after.
		 i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
		 i.setDataAndType(uri, "application/vnd.android.package-archive");  
		 startActivity(i);
         finish();
	 }

	/**
	 * Returns true only when the archive can be read, has at least one signature, has this app's
	 * package name, and its signature array equals the installed one element by element, in the
	 * same order.
	 */
	private boolean hasSameSignature(File apk) {
		if (apk == null) {
			return false;
		}
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || archive.signatures.length == 0
				|| !getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result from ContentActivity, request code 257, closes this screen as well, whatever
		// the result code.
		finish();
		super.onActivityResult(requestCode, resultCode, data);
	};
	
	private void InstallationAPK() {
		try{
			 // Builds <external storage>/<name>/<name>, where name is the last part of the URL
			 // that Mythread stored in file; if file is still null, the exception is caught and
			 // only printed.
			 String internalPath = Environment.getExternalStorageDirectory()+
					 "/"+file.getName()+"/"+file.getName();
			 File apkFile = new File(internalPath);
			 if (!hasSameSignature(apkFile)) {
				 FailDialog();
				 return;
			 }
			 Uri uri = Uri.fromFile(apkFile);
			 Intent intent = new Intent(Intent.ACTION_VIEW);
			 intent.setDataAndType(uri, "application/vnd.android.package-archive");
			 startActivity(intent);
			 finish();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		// Only a true result from IsconNetUtil.netWorkStatus allows the update check or
		// navigation.
		boolean isWifi = IsconNetUtil.netWorkStatus(context);
		if (isWifi) {
			if (selfVersion != null && newVersion != null) {
				// Example: a server version of "1.10" against a local "1.9" compares 10 with 9 in
				// the second segment and gives a positive result, so the update dialog appears.
				if (compareVersion(newVersion.trim(), selfVersion) > 0) {
					checkVersion();
				} else {
					Intent intent = new Intent(context, ContentActivity.class);
					if (message != null) {
						intent.putExtra("message", message);
					}
					startActivityForResult(intent, 257);
				}
			} else {
				Intent intent = new Intent(context, ContentActivity.class);
				if (message != null) {
					intent.putExtra("message", message);
				}
				startActivityForResult(intent, 257);
			}

		} else {
			// The status is checked a second time, and the warning appears only if it is still
			// false.
			boolean isOtionWifi = IsconNetUtil.netWorkStatus(context);
			if (!isOtionWifi) {
				warnDialog();
			}
		}
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) { 
	
	}

	/**
	 * 网络超时提示
	 * */
	public void warnDialog() {
		AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
		AlertDialog dialog = alertDialog.create();
		dialog.setTitle("提示");
		dialog.setMessage("网络连接超时，请检查网络是否可用！");

		dialog.setButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Confirming the warning closes the splash screen.
				instance.finish();
			}
		});

		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 按点分段比较版本号，每段只取其中的数字，缺少的段按0计
	 */
	private static int compareVersion(String a, String b) {
		// Example: "2.1b" against "2.1.3" gives 2=2, then "1b" becomes 1 and 1=1, then the missing
		// segment counts as 0 against 3, so the result is -1. BigDecimal compares segments of any
		// length without overflowing, and a segment with no digits counts as 0.
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String p = i < x.length ? x[i].replaceAll("\\D", "") : "";
			String q = i < y.length ? y[i].replaceAll("\\D", "") : "";
			int c = new BigDecimal(p.isEmpty() ? "0" : p).compareTo(new BigDecimal(q.isEmpty() ? "0" : q));
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	public String replaceChar(String replaceString) {
		String result = replaceString;
		// Dots are removed only when the first dot is not at index 0: "1.2.3" becomes "123", but
		// ".1.2" is returned unchanged.
		if (result.indexOf(".")>0) {
			result = result.replaceAll("[.]","");
		}
		return result;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
