// androidx.appcompat.app.AppCompatActivity, the same class as Activity3
package unnamed;

public class Activity2 extends Activity3 {
}
