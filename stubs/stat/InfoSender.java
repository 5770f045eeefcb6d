package stat;

/**
 * Stand-in for the games site's statistics client, which is outside this code: it prints the
 * result it is handed instead of sending it.
 */
public class InfoSender
{
    public static void sendInfo(String game, int status)
    {
        System.out.println("stat: " + game + " " + status);
    }
}
