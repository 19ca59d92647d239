/*
 * Stand-in for the game's native library hellocpp, which is not part of this repository: only the
 * native method that the Java side calls. It adds the points to the game's money and prints it to
 * stderr (stdout belongs to the test runner).
 */
#include <jni.h>
#include <stdio.h>

static int money = 0;

JNIEXPORT void JNICALL Java_tornerio_slg_dragon_HelloCpp_TransTapjoyPointsToMoney(JNIEnv *env,
		jclass cls, jint offernums)
{
	money += offernums;
	fprintf(stderr, "hellocpp: money %d (+%d)\n", money, offernums);
}
