// androidx.appcompat.app.AppCompatActivity, the same class as Activity3
package unnamed;

public class BaseCompatActivity extends Activity3 {
}
