// androidx.appcompat.app.AppCompatActivity, the same class as Activity3
package unnamed;

public class CompatActivity extends Activity3 {
}
