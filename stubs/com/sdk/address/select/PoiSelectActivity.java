// Stand-in for the address SDK's POI-selection page, which needs a map and a POI search server:
// the driver types a place's name and address, and the page hands it on as that page does, through
// the PoiManager notifier for the address type it was started with (3 home, 4 company), then
// answers RESULT_OK.
package com.sdk.address.select;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import poistore.PoiManager;
import wc0.SolmeLioNavigator;

public class PoiSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(this);
        name.setHint("Name");
        EditText address = new EditText(this);
        address.setHint("Address");
        Button done = new Button(this);
        done.setText("OK");
        done.setOnClickListener(v -> select(name.getText().toString(), address.getText().toString()));
        page.addView(name);
        page.addView(address);
        page.addView(done);
        setContentView(page);
    }

    private void select(String name, String address) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = name;
        poi.base_info.address = address;
        PoiManager.PoiChangeNotifier notifier = PoiManager.getInstance(getApplicationContext()).poiChangeNotifier();
        if (getIntent().getIntExtra(SolmeLioNavigator.EXTRA_ADDRESS_TYPE, 0) == 3) {
            notifier.onHomePoiChanged(poi);
        } else {
            notifier.onCompanyPoiChanged(poi);
        }
        setResult(RESULT_OK);
        finish();
    }
}
