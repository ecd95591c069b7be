/*
 * Builds an ExpiringBool and an ExpiringFlag with the same millisecond span, then prints both
 * states when fresh, after waiting twice the span, and after reset.
 */
import cc.alvivik.utils.ExpiringBool;
import cc.alvivik.utils.ExpiringFlag;
import java.time.temporal.ChronoUnit;

public class Example {
    public static void main(String[] args) throws InterruptedException {
        // A missing or non-integer argument throws before anything is built.
        int span = Integer.parseInt(args[0]);
        ExpiringBool bool = new ExpiringBool(span, ChronoUnit.MILLIS);
        ExpiringFlag flag = new ExpiringFlag(span, ChronoUnit.MILLIS);
        System.out.println(bool.getValue() + " " + flag.isValid());
        Thread.sleep(2L * span);
        System.out.println(bool.getValue() + " " + flag.isValid());
        bool.reset();
        flag.reset();
        System.out.println(bool.getValue() + " " + flag.isValid());
    }
}
