package unnamed;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.garvevel.alltvchannellive.livetv.R;

/**
 * A screen whose layout holds its own Toolbar (R.id.toolbar), installed as the action bar.
 */
public class ToolbarActivity extends BaseActivity {

    public Toolbar toolbar;
    public View noDataView;

    public void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar actionBar() {
        return getSupportActionBar();
    }
}
