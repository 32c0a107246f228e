// Stands in for Flutter's FlutterActivity; a plain view takes the place of the FlutterView.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class BaseFlutterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
