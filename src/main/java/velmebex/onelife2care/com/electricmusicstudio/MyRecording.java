/*
 * Lists the audio recordings kept in the app's folder on external storage and lets the user play,
 * share or delete them, with a banner ad that an in-app purchase can switch off. onCreate scans
 * the folder twice. getAllFiles fills the static recording list with bare file names for the
 * RecyclerView that MyListAdapter drives. getListFiles fills list and thumbNames with full paths,
 * sizes and check flags for the ListView that CustomAdapter drives in selection mode. Menu items
 * switch between the two views, and a group of int counters carries the selection state between
 * listeners until Cancel or Back resets it. The billing client connects at startup, wires the ad's
 * close button to the purchase flow and, once a purchase is reported or consumed, stores
 * stopads=false so later visits skip the ad.
 */
package velmebex.onelife2care.com.electricmusicstudio;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Registered as the billing client's listener in setupBillingClient, so every purchase result
 * arrives in onPurchasesUpdated on this activity.
 */
public class MyRecording extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Bare file names from getAllFiles, shared by reference with MyListAdapter. It is static, so
     * it outlives each instance, and onCreate clears it before rescanning; restarts through
     * finish() plus startActivity(getIntent()) would otherwise list every file twice.
     */
    public static ArrayList<String> recording = new ArrayList<String>();
     /**
      * True while ads may still be shown. A missing preference reads as true, and any recorded or
      * consumed purchase stores false.
      */
     Boolean stop_ads;
     RecyclerView recyclerView;
     MyListAdapter adapter;
     /**
      * Reused: onCreate points it at the recordings folder, and onBindViewHolder then overwrites
      * it with the file of each row it binds.
      */
     File file;
     ListView videoList;
     /**
      * Full path of the recording last opened or deleted from the plain list. It is written just
      * before MyMusicPlayer starts, and it is static so another screen can read it; the intent
      * itself carries only the row position.
      */
     public static String path;
     /**
      * File names cut from the entries of list after the last '/', kept in the same order.
      */
     List<String> name;
     /**
      * Scratch holder for a file size in bytes, written by the onCreate loop and by every row bind
      * before it is formatted.
      */
     long length;
     Button shareButton;
     ListView lv_recording;
     LinearLayout buttonLayout,cross;
     Button deleteButton, cancelButton,promoButton;
     public static File shareFile;
     TextView mymsg;
     AdView mAdView;
     String newString;
     ImageView  noRecordingImage;
     RelativeLayout checkboxRelative;
     CheckBox selectAllCheckbox;
     /**
      * Counts "later" answers in the rating dialog; two or more make ads eligible in onCreate.
      */
     int adsCount;
     /**
      * Stored under "key"; it becomes 3 once the rating dialog is answered positively or
      * negatively, which is one of the ad conditions.
      */
     int rate;
     SharedPreferences sharedPreferences;
     Menu mMenu;
     /**
      * One entry per file found by getListFiles, index-aligned with list. Its check flag is the
      * selection model, and CustomAdapter holds the same list object, so replacing an entry here
      * changes what the ListView shows after a notify.
      */
     ArrayList<ThumbName> thumbNames = new ArrayList<>();
     MenuItem shareAll,DeleteAll;
    List<File> recordingFiles;
    /**
     * Full absolute paths as strings, parallel to thumbNames. It is read by CustomAdapter and by
     * the select-all logic as the total row count.
     */
    public static List<String> list;
    CustomAdapter customAdapter;
     View TextBottomView;
     AlertDialog dialog,dialogItemInfo;
     String applink="https://play.google.com/store/apps/details?id=com.ProDataDoctor.DrumsBassBeats";
     String song;
     /**
      * 2 shows checkboxes and hides the menu icon in CustomAdapter rows, 0 does the reverse. It is
      * read only when a row view is first inflated.
      */
     int checkboxVisibility;
    /**
     * Set to 2 by select-all so the next Select, Delete or Share menu press stays in checkbox mode
     * instead of toggling it off.
     */
    int selectClick;
     /**
      * Number of checked rows minus one: -1 means nothing is selected. Checking three rows from
      * the reset state gives 2; select-all over n rows sets n-1. The share limit and the delete
      * prompt both test this value.
      */
     int shareCount = -1;
     /**
      * Set to the row count by select-all and decremented on every single uncheck. While it is
      * below the row count, unchecking the select-all box leaves the other rows checked.
      */
     int count=0;
     BillingClient mBillingClient;
    /**
     * 2 while the share or delete selection bar is open, so Back or Up closes the bar instead of
     * finishing the activity.
     */
    int backCount=0;
    /**
     * Count of individually checked rows, floored at 0 when rows are unchecked. It is compared
     * with the row count to decide whether checking one more row completes the set.
     */
    int checkCount=0;
    /**
     * 2 when the select-all control itself was toggled, which lets selectAllcheckboxclick check
     * every row even when checkCount is below the row count.
     */
    int checkClick=0;


    /**
     * Builds the whole screen. It ensures the recordings folder exists, starts billing, decides
     * whether to load an ad, fills both data lists from disk and wires the share, delete, cancel
     * and select-all controls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recording);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("All Recording List");
        // Up to Android 10 (Q) recordings live in a folder named after the app at the storage
        // root; on newer versions the folder sits inside the public Music directory. The same rule
        // is repeated in getAllFiles, below, and in every row action, so a change must touch all
        // of them.
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
            File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.app_name));
            if (!folder.exists()) {
                folder.mkdirs(); // create folder if not exist
            }
        }else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/" + getResources().getString(R.string.app_name));
            if (!folder.exists()) {
                folder.mkdirs(); // create folder if not exist
            }
        }
        // Billing connects early so loadAllSKUs can attach the purchase flow to the ad's close
        // button as soon as the product details arrive.
        setupBillingClient();
           noRecordingImage = findViewById(R.id.NoRecordingImage);
           noRecordingImage.setVisibility(View.GONE);
           lv_recording = findViewById(R.id.AllRecording);
           lv_recording.setVisibility(View.GONE);
           selectAllCheckbox = findViewById(R.id.SelectAllCheckbox);
           checkboxRelative = findViewById(R.id.SelectLayout);
           buttonLayout = findViewById(R.id.ButtonLayout);
           cancelButton = findViewById(R.id.CancleButton);
           deleteButton = findViewById(R.id.DeleteButton);
           shareButton = findViewById(R.id.ShareButton);
           promoButton = findViewById(R.id.PromoButton);
           checkboxRelative.setVisibility(View.GONE);
           checkboxRelative.setVisibility(View.GONE);
           buttonLayout.setVisibility(View.GONE);
           deleteButton.setVisibility(View.GONE);
           shareButton.setVisibility(View.GONE);
           TextBottomView = findViewById(R.id.TextBottomView);
           TextBottomView.setVisibility(View.GONE);
           mAdView = findViewById(R.id.adView);
           cross=findViewById(R.id.cross);
           mymsg=findViewById(R.id.mymsg);
           // Ad eligibility comes from the same "MyPref" preferences that saveBox1 and the billing
           // callbacks write.
           sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
           adsCount = sharedPreferences.getInt("AdsCount", 0);
           rate = sharedPreferences.getInt("key", 0);
           stop_ads = sharedPreferences.getBoolean("stopads", true);
           AdRequest adRequest = new AdRequest.Builder().build();
        // An ad is requested only while stop_ads is still true and at least one condition holds.
        // For example, rate 0, adsCount 1 and daycount 5 do load an ad, while the same numbers
        // with stop_ads false never do.
        if((rate == 3 || adsCount >= 2 || PrivacyPolicy.daycount >= 5) && stop_ads) {
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The banner and its close button are made visible only here, once an ad has
                    // actually loaded.
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                    cross.setVisibility(View.VISIBLE);
                }
            });
        }
        // The static list survives from any previous instance, so it is emptied before getAllFiles
        // appends to it.
        recording.clear();
         recyclerView = findViewById(R.id.recyclerView);
         try {
                 getAllFiles();

         }catch (Exception ex){
             // getAllFiles throws when the folder cannot be listed, because listFiles then returns
             // null. In that case the list and its message are hidden, and the empty-state image
             // below still shows because recording stays empty.
             recyclerView.setVisibility(View.GONE);
             mymsg.setVisibility(View.GONE);
         }

         // The adapter wraps the same recording list object, so the sort below reorders what it
         // shows once notifyDataSetChanged runs.
         adapter = new MyListAdapter(recording);
         recyclerView.setHasFixedSize(true);
         recyclerView.setLayoutManager(new LinearLayoutManager(this));
         recyclerView.setAdapter(adapter);
        if (adapter.getItemCount() == 0) {
            noRecordingImage.setVisibility(View.VISIBLE);
        }

        // Plain String order is case-sensitive, so "B.mp3" comes before "a.mp3".
        Collections.sort(recording, new Comparator<String>() {
            @Override
            public int compare(final String object1, final String object2) {
                return object1.compareTo(object2);
            }
        });
        adapter.notifyDataSetChanged();
        recyclerView.addItemDecoration(new MemberItemDecoration());

        // list is static and is replaced here, so a restarted activity never sees paths from the
        // previous scan.
        list = new ArrayList<>() ;
        name = new ArrayList<>();

        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
            file  = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.app_name));

        }else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/" + getResources().getString(R.string.app_name));

        }

        // getListFiles descends into subfolders and keeps only .mp3 and .amr files, while
        // recording holds every direct entry of the folder. The two lists can therefore hold
        // different rows.
        recordingFiles = getListFiles(file);
        for (int i = 0; i < recordingFiles.size(); i++) {
            // Entries are full absolute paths. The name is the part after the last '/', so
            // "/x/App/take1.mp3" yields "take1.mp3".
            list.add("" + String.valueOf(recordingFiles.get(i)));
            File file = new File(list.get(i));
            name.add(list.get(i).substring(list.get(i).lastIndexOf("/") + 1));
           length = file.length();
            // Every row starts unchecked, with its size formatted by readableFileSize.
            thumbNames.add(new ThumbName(name.get(i), list.get(i), false,readableFileSize(length)));
        }

        // The layout id passed in is ignored by CustomAdapter, which always inflates
        // R.layout.list_item itself.
        customAdapter = new CustomAdapter(this, R.layout.list_item, thumbNames);
        lv_recording.setAdapter(customAdapter);

        // This fires for user taps and also for every programmatic setChecked on the box,
        // including those made from row checkbox clicks. Either way checkClick is set to 2 first.
        selectAllCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkClick=2;
                selectAllcheckboxclick();
            }
        });
       // Tapping the row around the box flips it. setChecked also fires the listener above, so
       // selectAllcheckboxclick runs from both paths. setAdapter then discards recycled row views
       // so every row is rebuilt.
       checkboxRelative.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if(selectAllCheckbox.isChecked()){
                   selectAllCheckbox.setChecked(false);
               }else {
                   selectAllCheckbox.setChecked(true);
                   checkClick = 2;
               }
               selectAllcheckboxclick();
               lv_recording.setAdapter(customAdapter);
               customAdapter.notifyDataSetChanged();
           }
       });


        // Deletes the checked recordings after a confirmation. shareCount >= 0 means at least one
        // row is checked.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(shareCount>=0) {
                    backCount=0;
                        // The loop only looks for the first checked row so that exactly one
                        // confirmation dialog opens; the break stops more dialogs from stacking
                        // up.
                        for (int i = 0; i < thumbNames.size(); i++) {
                            if (thumbNames.get(i).isCheckvalue()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MyRecording.this);
                                builder.setMessage("Do you really want to delete selected Recordings?");
                                builder.setCancelable(false);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // Mytask deletes every checked file in the background and
                                        // then restarts the activity, so all lists are rebuilt
                                        // from disk.
                                        new Mytask().execute();
                                    }
                                });
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                break;
                            }
                        }
                    }else {
                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MyRecording.this);
                        builder.setMessage("Please select atleast one recording to Delete.");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        android.support.v7.app.AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
            }
        });
       // Opens the Gifts_offers screen.
       promoButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent = new Intent(MyRecording.this, Gifts_offers.class);
               startActivity(intent);
           }
       });

        // Leaves selection mode: it resets every counter, clears all check flags and returns to
        // the plain list. It relies on mMenu, which onCreateOptionsMenu sets when the menu is
        // first built.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backCount=0;
                checkClick=0;
                checkCount=0;
                buttonLayout.setVisibility(View.GONE);
                selectAllCheckbox.setChecked(false);
                checkboxRelative.setVisibility(View.GONE);
                promoButton.setVisibility(View.VISIBLE);
                checkboxVisibility = 0;
                selectClick=0;
                shareCount=-1;
                // setAdapter drops recycled row views, so rows inflated afterwards pick up
                // checkboxVisibility 0.
                lv_recording.setAdapter(customAdapter);
                // Entries are replaced with new ThumbName objects rather than mutated. Row
                // checkboxes find their model through a tag that getView resets on every bind, so
                // the views must be rebound, which the two notify calls do.
                for (int i = 0; i < thumbNames.size(); i++) {
                    thumbNames.set(i, new ThumbName(thumbNames.get(i).getName(), thumbNames.get(i).getPath(), false,thumbNames.get(i).getSize()));
                }
                customAdapter.notifyDataSetInvalidated();
                customAdapter.notifyDataSetChanged();
                // The share and delete actions were greyed out on entering selection mode; their
                // normal icons and enabled state come back here.
                shareAll = mMenu.findItem(R.id.menu_Share);
                shareAll.setEnabled(true);
                shareAll.setIcon(R.drawable.icon_share1);
                MenuItem deleteItem = mMenu.findItem(R.id.Delete_All);
                deleteItem.setEnabled(true);
                deleteItem.setIcon(R.drawable.icon_delete_header);
                lv_recording.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
        // Shares every checked recording in one ACTION_SEND_MULTIPLE intent with content URIs from
        // FileProvider. The authority string must match a provider declared for the app, or
        // getUriForFile throws.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent emailIntent = new Intent();
                emailIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subjects));
                emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sendMail_body));
                emailIntent.setType("*/*");
                ArrayList<Uri> uris = new ArrayList<Uri>();
                for (int i = 0; i < thumbNames.size(); i++) {
                    if (thumbNames.get(i).isCheckvalue()) {
                        File file = new File(thumbNames.get(i).getPath());
                        uris.add( FileProvider.getUriForFile(MyRecording.this,
                                "com.ProDataDoctor.DrumsBassBeats.provider", file));
                        emailIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        emailIntent.putExtra(Intent.EXTRA_STREAM, uris);
                    }

                }
                  // shareVideoPath is the list that finally goes into EXTRA_STREAM through
                  // putParcelableArrayListExtra, replacing any stream extra set earlier.
                  ArrayList<Uri> shareVideoPath=new ArrayList<>();
                for (int i = 0; i < thumbNames.size(); i++) {
                    if (thumbNames.get(i).isCheckvalue()) {
                        File file = new File(thumbNames.get(i).getPath());
                        shareVideoPath.add( FileProvider.getUriForFile(MyRecording.this,
                                "com.ProDataDoctor.DrumsBassBeats.provider", file));
                        emailIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        emailIntent.putExtra(Intent.EXTRA_STREAM, shareVideoPath);
                    }
                }
                // shareCount is the checked count minus one. 15 checked rows give 14 and are sent,
                // while 16 give 15 and only show the limit message.
                if(shareCount<0){
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MyRecording.this);
                    builder.setMessage("Please select atleast one recording to Share.");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    android.support.v7.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }else if (shareCount>14){
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MyRecording.this);
                    builder.setMessage("You can share only 15 recording at a time.");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    android.support.v7.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }else {
                    emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareVideoPath);
                    startActivity(emailIntent);
                }
            }
        });
    }
   /**
    * Applies a change of the select-all box. When checked, it either reverts the box, if fewer
    * than all rows were ticked one by one and the change did not come from the select-all control,
    * or checks every row. When unchecked, it clears every row only when no single row had been
    * unchecked since select-all.
    */
   private void selectAllcheckboxclick(){
       if (selectAllCheckbox.isChecked()) {
           if (checkCount<list.size() && checkClick!=2) {
               selectAllCheckbox.setChecked(false);
           } else {
               // Selecting all over n rows leaves shareCount at n-1 and checkCount at n. For 4
               // rows that is 3 and 4. With no rows the loop never runs and both counters keep
               // their old values.
               selectAllCheckbox.setChecked(true);
               checkboxVisibility = 2;
               selectClick=2;
               count=list.size();
               // Resetting the adapter drops recycled views, so rows inflated next see
               // checkboxVisibility 2 and show their checkboxes.
               lv_recording.setAdapter(customAdapter);
               for (int i = 0; i < thumbNames.size(); i++) {
                   thumbNames.set(i, new ThumbName(thumbNames.get(i).getName(), thumbNames.get(i).getPath(), true,thumbNames.get(i).getSize()));
                   shareCount = i;
                   checkCount=i+1;
               }
               customAdapter.notifyDataSetInvalidated();
               customAdapter.notifyDataSetChanged();
               Log.e("msg","check count Total:-"+checkCount);
           }
           Log.e("msg","Share count:-"+shareCount);

       }else {
           // count falls below the row count as soon as any row is unchecked after select-all.
           // Then only the box itself is cleared and the remaining checked rows stay checked.
           if(count<list.size()) {
               selectAllCheckbox.setChecked(false);
           }
           else {
               lv_recording.setAdapter(customAdapter);

               for (int i = 0; i < thumbNames.size(); i++) {
                   thumbNames.set(i, new ThumbName(thumbNames.get(i).getName(), thumbNames.get(i).getPath(), false,thumbNames.get(i).getSize()));
               }
               // -1 and 0 are the "nothing selected" values that the share and delete buttons
               // test.
               shareCount = -1;
               checkCount=0;
               customAdapter.notifyDataSetInvalidated();
               customAdapter.notifyDataSetChanged();
               Log.e("msg","Share count:-"+shareCount);
               Log.e("msg","check uc count Total:-"+checkCount);
           }
       }   }

    /**
     * Appends the name of every direct entry of the recordings folder, subfolders and non-audio
     * files included, to the static recording list. It does not clear the list itself, and a
     * missing or unreadable folder makes listFiles return null, so the loop throws to the caller.
     */
    public void getAllFiles() {
        String ExternalStorageDirectoryPath="";
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
            ExternalStorageDirectoryPath = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name);
        }else {
           ExternalStorageDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name);
        }
        Log.d("Files", "Path: " + ExternalStorageDirectoryPath);
        File f = new File(ExternalStorageDirectoryPath);
        File file[] = f.listFiles();
        for (int i=0; i < file.length; i++)
        {
            recording.add(file[i].getName());
            Log.d("Files", "FileName:" + file[i].getName());
        }
    }
    /**
     * Passes every key straight to the default handling; Back is handled in onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Reads characters 14 to 21 of the string as yyyyMMdd and returns it as
     * day/month-abbreviation/year; a month of "03", for example, becomes "Mar". Strings shorter
     * than 22 characters throw StringIndexOutOfBoundsException, and a month outside 01 to 12 is
     * returned as its two digits.
     */
    public String changeinDate( String date) {
        String changeindate = date.substring(14, 22);
        String  newYear,newMonth = null ,newDay;
        newYear = changeindate.substring(0, 4);
        newMonth = changeindate.substring(4, 6);
        newDay = changeindate.substring(6, 8);
        switch (newMonth) {
            case "01":
                newMonth = "Jan";
                break;
            case "02":
                newMonth = "Feb";
                break;
            case "03":
                newMonth = "Mar";
                break;
            case "04":
                newMonth = "Apr";
                break;
            case "05":
                newMonth = "May";
                break;
            case "06":
                newMonth = "Jun";
                break;
            case "07":
                newMonth = "Jul";
                break;
            case "08":
                newMonth = "Aug";
                break;
            case "09":
                newMonth = "Sep";
                break;
            case "10":
                newMonth = "Oct";
                break;
            case "11":
                newMonth = "Nov";
                break;
            case "12":
                newMonth = "Dec";
                break;
        }
        return newDay + "/" + newMonth + "/" + newYear;
    }
    /**
     * Keeps the menu in mMenu for the button and back handlers. Share and Delete_All are hidden
     * when the scan found no recordings, which relies on onCreate having filled list before the
     * menu is built.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu1, menu);
        mMenu=menu;
        if(list.size()==0) {
            mMenu.findItem(R.id.Delete_All).setVisible(false);
            shareAll = mMenu.findItem(R.id.menu_Share);
            shareAll.setVisible(false);
        }else {
            mMenu.findItem(R.id.Delete_All).setVisible(true);
            shareAll = mMenu.findItem(R.id.menu_Share);
            shareAll.setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Runs before the menu is shown. Delete_All is disabled when there are no rows, and its
     * checked state is true only when every row is checked, because the loop stops at the first
     * unchecked row.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item=menu.findItem(R.id.Delete_All);
        mMenu=menu;
        if(thumbNames.size()==0) {
            item.setEnabled(false);
        }

        for (int i=0;i<thumbNames.size();i++)
        {
            if (!thumbNames.get(i).isCheckvalue()) {
                item.setChecked(false);
                break;
            }else {
                item.setChecked(true);
            }
        }
        // Select_All is unchecked as soon as any row is unchecked; with no rows it is disabled.
        MenuItem selectAll=menu.findItem(R.id.Select_All);
        if(thumbNames.size()==0) {
            selectAll.setEnabled(false);
        }
        for (int i=0;i<thumbNames.size();i++)
        {
            if (!thumbNames.get(i).isCheckvalue()) {
                selectAll.setChecked(false);
                break;
            }else {
           item.setVisible(true);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }
    /**
     * Handles the menu. Select, Delete_All and menu_Share all switch to the checkbox ListView and
     * clear every check flag. Delete_All and menu_Share also set backCount to 2 and show the
     * bottom bar with the matching action button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.AboutUs:
                Intent AboutUsintent = new Intent(this, Aboutus.class);
                this.startActivity(AboutUsintent);
                break;

            // The first press shows the checkbox list. A later press keeps checkbox mode only
            // right after a select-all, consuming that flag; otherwise it returns to the plain
            // list.
            case R.id.Select:
                if(checkboxVisibility==0) {
                    checkboxVisibility = 2;
                    mMenu.findItem(R.id.Delete_All).setVisible(true);
                    recyclerView.setVisibility(View.GONE);
                    lv_recording.setVisibility(View.VISIBLE);
                } else {
                        if(selectClick==2) {
                            checkboxVisibility = 2;
                            selectClick = 0;

                        }else{
                            checkboxVisibility = 0;
                            mMenu.findItem(R.id.Delete_All).setVisible(false);
                            recyclerView.setVisibility(View.VISIBLE);
                            lv_recording.setVisibility(View.GONE);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                }

                    lv_recording.setAdapter(customAdapter);
                 item.setChecked(true);
                for (int i = 0; i < thumbNames.size(); i++) {
                    thumbNames.set(i, new ThumbName(thumbNames.get(i).getName(), thumbNames.get(i).getPath(), false, thumbNames.get(i).getSize()));
                }
                    customAdapter.notifyDataSetInvalidated();
                break;
            // Select_All is a checkable menu item. Its current checked state decides whether this
            // press selects every row or clears them all and returns to the plain list.
            case R.id.Select_All:
                if(item.isChecked()){
                    item.setChecked(false);
                    checkboxVisibility = 0;
                    selectClick=0;
                    lv_recording.setAdapter(customAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    lv_recording.setVisibility(View.GONE);
                    for (int j = 0; j < thumbNames.size(); j++) {
                        thumbNames.set(j, new ThumbName(thumbNames.get(j).getName(), thumbNames.get(j).getPath(), false, thumbNames.get(j).getSize()));
                    }
                    mMenu.findItem(R.id.Delete_All).setVisible(false);
                    customAdapter.notifyDataSetInvalidated();
                }else {
                    item.setChecked(true);
                    checkboxVisibility = 2;
                    selectClick=2;
                    lv_recording.setAdapter(customAdapter);
                    recyclerView.setVisibility(View.GONE);
                    lv_recording.setVisibility(View.VISIBLE);
                    for (int i = 0; i < thumbNames.size(); i++) {
                        thumbNames.set(i, new ThumbName(thumbNames.get(i).getName(), thumbNames.get(i).getPath(), true, thumbNames.get(i).getSize()));
                    }
                    mMenu.findItem(R.id.Delete_All).setVisible(true);
                    customAdapter.notifyDataSetInvalidated();
                }
                break;

            // Enters delete mode: the selection bar and Delete button show, both Share and
            // Delete_All are greyed out, and Back now closes the mode instead of the screen.
            case R.id.Delete_All:
                backCount=2;
                checkboxRelative.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.GONE);
                DeleteAll = mMenu.findItem(R.id.Delete_All);
                DeleteAll.setEnabled(false);
                shareAll = mMenu.findItem(R.id.menu_Share);
                shareAll.setEnabled(false);
                shareAll.setIcon(R.drawable.icon_share_gray);
                DeleteAll.setIcon(R.drawable.icon_delete_gray);
                lv_recording.setAdapter(customAdapter);
                recyclerView.setVisibility(View.GONE);
                lv_recording.setVisibility(View.VISIBLE);
                promoButton.setVisibility(View.GONE);
                // The same toggle as Select: normally this turns checkboxes on, but after a
                // select-all it keeps them on and resets selectClick.
                if(checkboxVisibility==0){
                    checkboxVisibility = 2;
                } else {
                    if(selectClick==2){
                        checkboxVisibility = 2;
                        selectClick = 0;

                    }else{
                        checkboxVisibility = 0;
                    }

                }
                lv_recording.setAdapter(customAdapter);
                item.setChecked(true);
                for (int i = 0; i < thumbNames.size(); i++) {
                    thumbNames.set(i, new ThumbName(thumbNames.get(i).getName(), thumbNames.get(i).getPath(), false, thumbNames.get(i).getSize()));
                }
                customAdapter.notifyDataSetInvalidated();
                customAdapter.notifyDataSetChanged();
                break;

            // Enters share mode like Delete_All but shows the Share button. The two menu actions
            // are greyed out only when checkboxes were off beforehand.
            case R.id.menu_Share:
                backCount=2;
                buttonLayout.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.VISIBLE);
                checkboxRelative.setVisibility(View.VISIBLE);
                lv_recording.setAdapter(customAdapter);
                recyclerView.setVisibility(View.GONE);
                lv_recording.setVisibility(View.VISIBLE);
                promoButton.setVisibility(View.GONE);
                if(checkboxVisibility==0){
                    checkboxVisibility = 2;
                    DeleteAll = mMenu.findItem(R.id.Delete_All);
                    DeleteAll.setEnabled(false);
                    shareAll = mMenu.findItem(R.id.menu_Share);
                    shareAll.setEnabled(false);
                    shareAll.setIcon(R.drawable.icon_share_gray);
                    DeleteAll.setIcon(R.drawable.icon_delete_gray);
                } else {
                    if(selectClick==2){
                        checkboxVisibility = 2;
                        selectClick = 0;

                    }else{
                        checkboxVisibility = 0;
                    }

                }
                lv_recording.setAdapter(customAdapter);
                item.setChecked(true);
                for (int i = 0; i < thumbNames.size(); i++) {
                    thumbNames.set(i, new ThumbName(thumbNames.get(i).getName(), thumbNames.get(i).getPath(), false, thumbNames.get(i).getSize()));
                }
                customAdapter.notifyDataSetInvalidated();
                break;
            // Shares a text invitation with the store link through a chooser. Any failure to start
            // it is ignored.
            case R.id.ShareApp:
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String sAux ="\n" + getString(R.string.share_text) + "\n\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux+applink+ " \n\n");
                    startActivity(Intent.createChooser(sendIntent, "choose one"));

                } catch(Exception e) {
                }
                break;
            // The toolbar Up arrow behaves exactly like Back.
            case android.R.id.home:
                backpressevent();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Deletes the checked recordings off the main thread behind a non-cancelable progress dialog,
     * then restarts the activity so onCreate rescans the folder and rebuilds every list from disk.
     */
    public class Mytask extends AsyncTask<Void,Void,Void> {
        /**
         * The dialog is built when the task is constructed, so the task must be created while the
         * activity is alive.
         */
        private ProgressDialog dialog = new ProgressDialog(MyRecording.this);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setMessage("Please wait");
            dialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            finish();
            startActivity(getIntent());
        }

        /**
         * Reads thumbNames from a worker thread; the modal progress dialog keeps the user from
         * changing it meanwhile. Each checked file is deleted from disk and its MediaStore row
         * removed, and the results of both deletions are ignored.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            for (int i = 0; i < thumbNames.size(); i++) {
                if (thumbNames.get(i).isCheckvalue()) {
                    File file = new File(thumbNames.get(i).getPath());
                    file.delete();
                    MyRecording.delete(getApplicationContext(), file);
                    System.gc();
                }
                }
            return null;
        }

    }

    /**
     * Removes the MediaStore entries whose DATA column equals the file's absolute path under the
     * external files URI, trying once more if the file is still on disk. It returns true when the
     * file no longer exists, whether or not any row was removed.
     */
    public static boolean delete(Context context, final File file) {
        final String where = MediaStore.MediaColumns.DATA + "=?";
        final String[] selectionArgs = new String[] {
                file.getAbsolutePath() };
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri filesUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(filesUri, where, selectionArgs);
        if (file.exists()) {
            contentResolver.delete(filesUri, where, selectionArgs);
        }
        return !file.exists() ? true : false;
    }

    /**
     * Walks the folder depth-first and collects files whose names end in ".mp3" or ".amr". The
     * match is case-sensitive, so "A.MP3" is skipped. A missing or unreadable folder makes
     * listFiles return null and yields an empty list instead of an exception.
     */
    private List<File> getListFiles(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<File>();
        File[] files = parentDir.listFiles();
        if (files == null) return inFiles;
        for (File file : files) {
            if (file.isDirectory()) {
                inFiles.addAll(getListFiles(file));
            } else {
                if (file.getName().endsWith(".mp3")||file.getName().endsWith(".amr")) {
                    inFiles.add(file);
                    // The list is re-sorted by File's path order after each matching file is
                    // added; files appended from a subfolder after the last such add keep the
                    // subfolder's own order.
                    Collections.sort(inFiles);
                    Log.e("Alex", "path" + inFiles);
                }


            }
        }
        return inFiles;
    }

    /**
     * Picks the largest 1024-based unit not above the size. 1536 gives log10(1536)/log10(1024) ≈
     * 1.06, hence 1 digit group and "1.5 KB"; 500 gives "500 B". Grouping applies below the next
     * unit, so 1023 × 1024 bytes shows as "1,023 KB". Zero or negative sizes return "0" with no
     * unit, and sizes must stay below 1024^5 bytes since TB is the last unit.
     */
    public String readableFileSize(long size) {
        if(size <= 0) return "0";
        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }



    /**
     * Re-reads the ad preferences each time the screen becomes visible, so stop_ads matches what a
     * purchase on another screen may have stored. The adapter always exists here because onCreate
     * runs before onStart.
     */
    @Override
    protected void onStart() {
        sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        rate = sharedPreferences.getInt("key", 0);
        adsCount = sharedPreferences.getInt("AdsCount", 0);
        stop_ads = sharedPreferences.getBoolean("stopads",true);
        if (adapter.getItemCount() == 0) {
           noRecordingImage.setVisibility(View.VISIBLE);
       }
        super.onStart();
    }

    /**
     * Back goes through the same handler as the toolbar Up arrow.
     */
    @Override
    public void onBackPressed() {
         backpressevent();
    }
   /**
    * With the share or delete bar open (backCount 2), this resets the counters and views the same
    * way as the Cancel button, apart from clearing row check flags; otherwise it closes the
    * screen.
    */
   private void backpressevent(){
       if(backCount==2){
           backCount=0;
           checkCount=0;
           count=0;
           checkClick=0;
           checkboxVisibility=0;
           selectClick=0;
           buttonLayout.setVisibility(View.GONE);
           checkboxRelative.setVisibility(View.GONE);
            shareAll = mMenu.findItem(R.id.menu_Share);
           shareAll.setEnabled(true);
           shareAll.setIcon(R.drawable.icon_share1);
           MenuItem deleteItem = mMenu.findItem(R.id.Delete_All);
           deleteItem.setEnabled(true);
           deleteItem.setIcon(R.drawable.icon_delete_header);
           lv_recording.setVisibility(View.GONE);
           recyclerView.setVisibility(View.VISIBLE);
           recyclerView.setAdapter(adapter);
           adapter.notifyDataSetChanged();
           selectAllCheckbox.setChecked(false);
           promoButton.setVisibility(View.VISIBLE);
       }else {
           finish();
       }
   }
    /**
     * Shows the rating dialog with a custom layout. setContentView must come after show(), since
     * the dialog's window content is only built when it is first shown. Each of the three buttons
     * stores its answer in the preferences and closes the screen.
     */
    public void saveBox1() {
        dialog = new AlertDialog.Builder(MyRecording.this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button ok = dialog.findViewById(R.id.bawesome);
        Button no = dialog.findViewById(R.id.breason);
        Button wait = dialog.findViewById(R.id.blater);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // rate 3 is one of the ad conditions checked in onCreate, and commit() writes it
                // synchronously before the store page opens and the activity finishes.
                rate = 3;
                dialog.dismiss();
                sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("key", rate);
                editor.commit();
                Uri uri = Uri.parse(applink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                finish();
            }
        });
        wait.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                // Each "later" answer adds one to AdsCount; two of them are enough to make ads
                // eligible on the next onCreate.
                adsCount++;
                sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("key", rate);
                editor.putInt("AdsCount", adsCount);
                editor.apply();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rate = 3;
                dialog.dismiss();
                sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("key", rate);
                editor.commit();
                // ACTION_SENDTO with a bare mailto: URI offers only mail apps. When none is
                // installed, the chooser start throws ActivityNotFoundException and a toast says
                // so.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I did not like your App " + getString(R.string.app_name));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hey There! \nI downloaded your App " + getString(R.string.app_name) + " and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Perform action using..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });

    }
    /**
     * Returns true when the package manager knows the package name; getPackageInfo throws
     * NameNotFoundException for packages that are not installed.
     */
    private boolean appInstalledOrNot(String Application_Name) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(Application_Name, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * enablePendingPurchases() must be called before build() in this version of the billing
     * library. Product details are requested only after a successful connection, and a later
     * disconnect is neither reported nor retried.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * On success, any purchase in the PURCHASED state stores stopads=false (pending ones do not)
     * and the activity restarts, so onCreate sees the new value. Each purchase is then passed to
     * handlePurchase for consumption. An already-owned product also turns ads off, while a cancel
     * or any other code changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
            }
            if(purchased && stop_ads==true)
            {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("stopads",false);
                editor.apply();
                stop_ads=false;
            }
            // finish() does not stop this method, so the consume calls below still run on this
            // instance after the restart is requested.
            finish();
            startActivity(getIntent());
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // nothing to do when the user cancels the purchase
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if(stop_ads==true)
            {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("stopads",false);
                editor.apply();
                stop_ads=false;
            }
        }
    }

    /**
     * Consumes a completed purchase, which lets the same product be bought again. A successful
     * consume writes stopads=false a second time, so ads end even if the earlier write did not
     * happen.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("stopads",false);
                        editor.apply();
                        stop_ads=false;
                    }
                }
            };
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Requests details for the one in-app product "stop.ads". On success, tapping the ad's close
     * button starts the purchase flow with the first returned entry. An empty result makes get(0)
     * throw, and the catch then swallows it, so the tap does nothing.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                int responseCode = mBillingClient.launchBillingFlow(MyRecording.this, billingFlowParams).getResponseCode();
                            } catch (Exception e) {
                            }
                        }
                    });

                }
            }


        });
    }


        /**
         * Adds 130 raw pixels below the last row only. The offset is in pixels rather than dp, so
         * the gap's size varies with screen density.
         */
        public class MemberItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition ==  parent.getAdapter().getItemCount() -1) {
                outRect.bottom = 130;
            }
        }
    }


    /**
     * ListView adapter for selection mode over the activity's thumbNames object. Row checkboxes
     * write straight into the ThumbName objects and update the shared selection counters.
     */
    private class CustomAdapter extends BaseAdapter {
        ArrayList<ThumbName> thumbNames;
        Context context;


        public CustomAdapter(Context context, int textviewid, ArrayList<ThumbName> thumbNames) {
            this.thumbNames = thumbNames;
            this.context = context;
        }

        @Override
        public int getCount() {
            return thumbNames.size();
        }

        @Override
        public Object getItem(int i) {
            return thumbNames.get(i);
        }

        /**
         * Every row reports id 0; the ListView here never relies on stable ids.
         */
        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Inflates a row and caches its child views in a ViewHolder. checkboxVisibility is applied
         * only on inflation, so a recycled view keeps its old checkbox visibility; that is why
         * callers reset the adapter, which discards recycled views, before changing modes.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_item, null);

                holder = new ViewHolder();
                holder.textView = convertView.findViewById(R.id.expandedListItem);
                holder.vidosize = convertView.findViewById(R.id.VideoSize);
                holder.imageView = convertView.findViewById(R.id.imageview);
                holder.menuImageView=convertView.findViewById(R.id.MenuImageView);
                 holder.checkBox = convertView.findViewById(R.id.checkbox);
                holder.videonamelayout=convertView.findViewById(R.id.VideoName);
                holder.playvideo=convertView.findViewById(R.id.PlayVideo);
                convertView.setTag(holder);
                if( checkboxVisibility == 2)
                {
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.menuImageView.setVisibility(View.GONE);
                    // This first text comes from the path in list and is always overwritten below
                    // by the row's name.
                    holder.textView.setText(list.get(position).replaceFirst(".mp3", ""));
                }
                else {
                    holder.checkBox.setVisibility(View.GONE);
                    holder.menuImageView.setVisibility(View.VISIBLE);
                    holder.textView.setText(list.get(position).replaceFirst(".mp3", ""));
                }
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.imageView.setImageResource(R.drawable.ic_music_note_black_24dp);
            // replace() here is literal, so "take1.mp3" becomes "take1 " with a trailing space.
            // newString is an activity field, reused for each row.
            newString=thumbNames.get(position).getName().replace(".mp3"," ");
            holder.textView.setText(newString);
            holder.vidosize.setText(thumbNames.get(position).getSize());
            // The box shows the model's flag before the click listener is attached, so setting it
            // does not count as a click.
            holder.checkBox.setChecked(thumbNames.get(position).isCheckvalue());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckBox checkBox = (CheckBox) view;
                    ThumbName thumbName = (ThumbName) checkBox.getTag();
                    thumbName.setCheckvalue(checkBox.isChecked());
                    // Checking raises shareCount and checkCount. When checkCount already equals
                    // the row count minus one, this click completes the set and ticks select-all:
                    // with 3 rows and 2 already checked, 2 >= 2 holds. Unchecking lowers
                    // shareCount, count and checkCount (never below 0), clears checkClick and
                    // unticks select-all, which keeps the other rows checked because count is now
                    // below the row count.
                    if (checkBox.isChecked()) {
                        shareCount++;
                        Log.e("msg","Share count:-"+shareCount);
                        if(checkCount>=list.size()-1) {
                            selectAllCheckbox.setChecked(true);
                            Log.e("msg","all check c count Total:-"+checkCount);
                        }
                        checkCount=checkCount+1;
                        Log.e("msg","select check count:-"+checkCount);


                    }else{
                        shareCount--;
                        checkCount--;
                        count--;
                        checkClick=0;
                        if(checkCount<0){
                            checkCount=0;
                        }
                        selectAllCheckbox.setChecked(false);
                        Log.e("msg","Share count:-"+shareCount);
                        Log.e("msg","uncheck count:-"+checkCount);
                    }
                }
            });
            // The tag is reset on every bind so a recycled checkbox always points at the ThumbName
            // of the row it currently shows.
            holder.checkBox.setTag(thumbNames.get(position));
            return convertView;
        }

        /**
         * Caches a row's child views so getView skips findViewById for recycled rows.
         */
        public class ViewHolder {
            TextView textView;
            ImageView imageView, menuImageView;
            CheckBox checkBox;

            TextView vidosize;
            LinearLayout videonamelayout;
            Button playvideo;

        }
    }
    /**
     * RecyclerView adapter over the recording name list. Each row shows the name and its size on
     * disk, opens the player when tapped, and opens an options dialog from its menu icon or a long
     * press.
     */
    private class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {
        ArrayList<String> listdata = new ArrayList<String>();
        public MyListAdapter(ArrayList<String> listdata) {
            this.listdata = listdata;
        }
        @Override
        public MyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem= layoutInflater.inflate(R.layout.listitem, parent, false);
            MyListAdapter.ViewHolder viewHolder = new  MyListAdapter.ViewHolder(listItem);
            return viewHolder;
        }
        @Override
        public void onBindViewHolder(MyListAdapter.ViewHolder holder, final int position) {
           // replaceFirst takes a regular expression, so the '.' matches any character: the first
           // occurrence of any character followed by "mp3" is removed.
           holder.textView.setText(listdata.get(position).replaceFirst(".mp3",""));
            try {
                // Each row's full path is rebuilt from the storage folder and its name. The size
                // is read into the shared length field, and the formatted modification date only
                // goes to standard output.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name) + "/" + listdata.get(position));

                } else {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString() + "/" + getResources().getString(R.string.app_name) + "/" + listdata.get(position));
                }
                long lastModDate = file.lastModified();
                length = file.length();
                DateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                Date filedate = new Date(lastModDate);
                System.out.println(formatter.format(filedate));
            }catch (Exception e){
                holder.tvtime.setText("");
            }
           // A missing file reports length 0, which readableFileSize shows as "0".
           holder.tvtime.setText(""+readableFileSize(length));
           // The name, the blank area and the whole row are three tap targets with the same
           // action: store the full path in the static path field, then start MyMusicPlayer with
           // the row position in the "songname" extra.
           holder.textView.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {
                    if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                       path = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                    }else {
                       path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                    }
                    Intent intent=new Intent(MyRecording.this, MyMusicPlayer.class);
                    intent.putExtra("songname", position);
                    MyRecording.this.startActivity(intent);
                }
            });
             holder.BlankText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                        path = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                    }else {
                         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                    }
                    Intent intent=new Intent(MyRecording.this, MyMusicPlayer.class);
                    intent.putExtra("songname", position);
                    MyRecording.this.startActivity(intent);
                }
            });
            holder.mylayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                       path = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                    } else {
                      path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                    }
                    Intent intent=new Intent(MyRecording.this, MyMusicPlayer.class);
                    intent.putExtra("songname", position);
                    MyRecording.this.startActivity(intent);
                }
            });
            // Opens the row's options dialog. As in saveBox1, the content view is set after
            // show(). The option buttons share the file, open it in the player, or delete it after
            // a confirmation.
            holder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    song = listdata.get(position);
                    dialogItemInfo = new AlertDialog.Builder(MyRecording.this).create();
                    dialogItemInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogItemInfo.show();
                    dialogItemInfo.setContentView(R.layout.recording_option_dailog);
                    dialogItemInfo.setCancelable(true);
                    dialogItemInfo.setTitle("");
                    TextView nametxt=dialogItemInfo.findViewById(R.id.OptionText);
                    nametxt.setText(holder.textView.getText().toString());
                    Button openButton = dialogItemInfo.findViewById(R.id.OpenButton);
                    Button sheareButton = dialogItemInfo.findViewById(R.id.ShareButton);
                    Button deleteButton = dialogItemInfo.findViewById(R.id.DeleteButton);
                    Button watsapp=dialogItemInfo.findViewById(R.id.WhatsappButton);
                    watsapp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // setPackage limits the send to that one package, and it is only tried
                            // when appInstalledOrNot finds it installed; otherwise a message
                            // dialog appears instead.
                            if (appInstalledOrNot("com.whatsapp") == true) {
                              if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                                  song = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                              }else {
                                  song = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                              }
                                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                                emailIntent.setPackage("com.whatsapp");
                                emailIntent.setType("*/*");
                                emailIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
                                emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_name));
                                emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(MyRecording.this,
                                        "com.ProDataDoctor.DrumsBassBeats.provider", new File(song)));
                                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                                dialogItemInfo.dismiss();
                            } else {
                                dialogItemInfo.dismiss();
                                android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(MyRecording.this);
                                dialog.setMessage("Whatsapp  is not installed in your Device.");
                                dialog.setCancelable(false);
                                dialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialog.setCancelable(true);
                                    }
                                });
                                dialog.show();
                            }
                        }
                    });
                    openButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                               path = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);

                            }else {
                                 path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                            }

                            Intent intent=new Intent(MyRecording.this, MyMusicPlayer.class);
                            intent.putExtra("songname", position);
                            MyRecording.this.startActivity(intent);
                            Log.e("Alex", "msg" + position);
                            dialogItemInfo.dismiss();
                        }
                    });
                    sheareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                                song = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                            }else {
                                song = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                            }
                            Intent emailIntent = new Intent(Intent.ACTION_SEND);
                            emailIntent.setType("*/*");
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
                            emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(MyRecording.this,
                                    "com.ProDataDoctor.DrumsBassBeats.provider", new File(song)));
                            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                            dialogItemInfo.dismiss();
                        }
                    });
                    // The options dialog is dismissed before the confirmation opens, so only one
                    // dialog is on screen.
                    deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogItemInfo.dismiss();
                            AlertDialog.Builder builder = new AlertDialog.Builder(MyRecording.this);
                            builder.setMessage("Do you really want to delete this Recording ?");
                            builder.setCancelable(false);
                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                                       path = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                                    }else {
                                        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                                    }
                                    // The file is removed from disk, its name from this adapter's
                                    // list by position, and its row from thumbNames at the index
                                    // the path has in list. That index is read before list.remove
                                    // so the two parallel lists stay aligned; when the path is not
                                    // in list, thumbNames is left unchanged.
                                    File fdelete = new File(path);
                                    fdelete.delete();
                                   listdata.remove(position);
                                    if (list.indexOf(path) >= 0) thumbNames.remove(list.indexOf(path));
                                    list.remove(path);
                                    // Rebinding every row refreshes the position each click
                                    // listener captured, since positions after the removed row
                                    // shift down by one.
                                    notifyDataSetChanged();
                                    if (adapter.getItemCount() == 0) {
                                        noRecordingImage.setVisibility(View.VISIBLE);
                                    }

                                }
                            });

                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    });
                    dialogItemInfo.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                }
            });
            // Opens the same options dialog as the menu icon. Returning true consumes the long
            // press, so no click fires after it.
            holder.mylayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    song = listdata.get(position);
                    dialogItemInfo = new AlertDialog.Builder(MyRecording.this).create();
                    dialogItemInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogItemInfo.show();
                    dialogItemInfo.setContentView(R.layout.recording_option_dailog);
                    dialogItemInfo.setCancelable(true);
                    dialogItemInfo.setTitle("");
                    Button openButton = dialogItemInfo.findViewById(R.id.OpenButton);
                    Button sheareButton = dialogItemInfo.findViewById(R.id.ShareButton);
                    Button deleteButton = dialogItemInfo.findViewById(R.id.DeleteButton);
                    Button watsapp=dialogItemInfo.findViewById(R.id.WhatsappButton);
                    TextView nametxt=dialogItemInfo.findViewById(R.id.OptionText);
                    nametxt.setText(holder.textView.getText().toString());
                    watsapp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (appInstalledOrNot("com.whatsapp") == true) {
                               if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                                   song = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                               }else {
                                     song = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                               }
                                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                                emailIntent.setPackage("com.whatsapp");
                                emailIntent.setType("*/*");
                                emailIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
                                emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_name));
                                emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(MyRecording.this,
                                        "com.ProDataDoctor.DrumsBassBeats.provider", new File(song)));
                                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                                dialogItemInfo.dismiss();
                            } else {
                                dialogItemInfo.dismiss();
                                android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(MyRecording.this);
                                dialog.setMessage("Whatsapp is not installed in your Device.");
                                dialog.setCancelable(false);
                                dialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialog.setCancelable(true);
                                    }
                                });
                                dialog.show();
                            }
                        }
                    });
                    // This Open button starts the player with only the row position; unlike the
                    // other open actions it does not write the static path first.
                    openButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            Intent intent=new Intent(MyRecording.this, MyMusicPlayer.class);
                            intent.putExtra("songname", position);
                            MyRecording.this.startActivity(intent);
                            dialogItemInfo.dismiss();
                        }
                    });
                    sheareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                                song = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                            }else {
                                 song = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                            }
                            Intent emailIntent = new Intent(Intent.ACTION_SEND);
                            emailIntent.setType("*/*");
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
                            emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(MyRecording.this,
                                    "com.ProDataDoctor.DrumsBassBeats.provider", new File(song)));
                            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                            dialogItemInfo.dismiss();
                        }
                    });
                    deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogItemInfo.dismiss();
                            AlertDialog.Builder builder = new AlertDialog.Builder(MyRecording.this);
                            builder.setMessage("Do you really want to delete this Recording ?");
                            builder.setCancelable(false);
                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                                        path = Environment.getExternalStorageDirectory().toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                                    }else {
                                         path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()+"/"+getResources().getString(R.string.app_name)+"/"  +listdata.get(position);
                                    }
                                    File fdelete = new File(path);
                                    fdelete.delete();
                                    listdata.remove(position);
                                    if (list.indexOf(path) >= 0) thumbNames.remove(list.indexOf(path));
                                    list.remove(path);
                                    notifyDataSetChanged();
                                    if (adapter.getItemCount() == 0) {
                                        noRecordingImage.setVisibility(View.VISIBLE);
                                    }
                                }
                            });

                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    });
                    dialogItemInfo.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    return true;
                }
            });
        }

        /**
         * Counts the rows of the name list this adapter wraps, the activity's static recording
         * list.
         */
        @Override
        public int getItemCount() {
            return listdata.size();
        }
        /**
         * Holds the row views of R.layout.listitem: the name, a blank tap area, the size text, the
         * row container and the options icon.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView textView,BlankText;
           public ImageView menuImage;
            public TextView tvtime;
            public LinearLayout mylayout;
            public ViewHolder(View itemView) {
                super(itemView);
                this.textView= itemView.findViewById(R.id.textView);
                this.BlankText=itemView.findViewById(R.id.BlankText);
                this.tvtime = itemView.findViewById(R.id.tvtime);
                this.mylayout = itemView.findViewById(R.id.mylayout);
                this.menuImage = itemView.findViewById(R.id.MenuImageView);
            }
        }
    }
}
