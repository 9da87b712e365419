// androidx.appcompat.app.AppCompatActivity; Activity2, CompatActivity, BaseCompatActivity and ze are the same class
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class Activity3 extends AppCompatActivity {
    // getSupportFragmentManager under its shortened name
    public FragmentManager p0() {
        return getSupportFragmentManager();
    }

    // onSupportNavigateUp under its shortened name; the screens override this one
    public boolean E0() {
        return handleNavigateUp();
    }

    // onSupportNavigateUp under the other name some screens override
    public boolean handleNavigateUp() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return E0();
    }
}
