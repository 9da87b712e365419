/*
 * Returns tg6.d() narrowed to an int and boxed as the process id.
 */
package unnamed;

public final class ProcessIdSupplier implements Supplier2 {
    public static final Supplier2 INSTANCE = new ProcessIdSupplier();

    @Override
    public final Object getProcessId() {
        rs5<Long> flag = us5.b;
        return (int) tg6.d();
    }
}
