// Stand-in for the unserved q.rorbin.badgeview library: a number badge's settings.
package q.rorbin.badgeview;

public interface Badge {

    Badge setBadgeNumber(int number);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    Badge stroke(int color, float width, boolean isDpValue);
}
