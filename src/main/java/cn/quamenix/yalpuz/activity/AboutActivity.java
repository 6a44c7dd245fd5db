/*
 * Shows the app version and a contact text, and turns four rows into links: three open
 * ActivityBrowser with a title string under "name" and a value from MyApplication.text under
 * "content", and the fourth opens ActivityMessage. BaseActivity runs initViews before initDatas,
 * so the two text views found here exist before initDatas fills them.
 */
package cn.quamenix.yalpuz.activity;

import android.content.Intent;
import android.view.View;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.utils.VersionUtils;

import com.zenlevan.uyview.UyTextView;

public class AboutActivity extends BaseActivity {
    private UyTextView versionName;
    private UyTextView about_contact;
    @Override
    public void initViews() {
        setContentView(R.layout.activity_about);
        // Called after setContentView because BaseActivity injects the title view there; called
        // any earlier, setTitle would find no title view and do nothing.
        setTitle(R.string.about_title);
        versionName=findViewById(R.id.versionname);
        View ab_kelixim=findViewById(R.id.ab_kelixim);
        View ab_mexpiyetlik=findViewById(R.id.ab_mexpiyetlik);
        View ab_tekip=findViewById(R.id.ab_teklip);
        View ab_sdk=findViewById(R.id.ab_sdk);
        about_contact=findViewById(R.id.about_contact);

//        sdk
        ab_sdk.setOnClickListener(view -> {
            Intent intent=new Intent(this, ActivityBrowser.class);
            intent.putExtra("name",getResources().getString(R.string.ab_sdk));
            // ActivityBrowser gets only a title and a value from MyApplication.text as extras, so
            // one screen serves all three link rows.
            intent.putExtra("content", MyApplication.text.getSdk_link());
            startActivity(intent);
        });
//        用户协议
        ab_kelixim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(AboutActivity.this, ActivityBrowser.class);
                intent.putExtra("name",getResources().getString(R.string.kelixim));
                intent.putExtra("content",MyApplication.text.getAgreement_lik());
                startActivity(intent);
            }
        });
        //隐私
        ab_mexpiyetlik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(AboutActivity.this, ActivityBrowser.class);
                intent.putExtra("name",getResources().getString(R.string.mexpiyetlik));
                intent.putExtra("content",MyApplication.text.getPrivacy_link());
                startActivity(intent);
            }
        });

        ab_tekip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AboutActivity.this, ActivityMessage.class));
            }
        });

    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void initDatas() {
        // The version label is filled with whatever VersionUtils.versionName returns for this
        // context.
        versionName.setText(VersionUtils.versionName(this));
        // MyApplication.text must already hold its data here, since every use of it in this screen
        // calls its getters without a null check.
        about_contact.setText(MyApplication.text.getContact());
    }

    @Override
    public void initListeners() {

    }
}
