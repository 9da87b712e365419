// androidx.appcompat.app.AppCompatActivity; Activity2, CompatActivity, BaseCompatActivity and ze are the same class
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class Activity3 extends AppCompatActivity {
}
