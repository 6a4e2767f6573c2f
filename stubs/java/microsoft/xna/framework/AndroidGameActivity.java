/*
 * Stand-in for the game engine's activity (the engine is not rebuilt): a plain Android activity
 * whose screen stays blank.
 */
package microsoft.xna.framework;

public class AndroidGameActivity extends android.app.Activity
{
}
