// androidx.appcompat.app.AppCompatActivity, the same class as Activity3
package unnamed;

public class ze extends Activity3 {
}
