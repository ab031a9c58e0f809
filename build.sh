#!/bin/sh
set -e
mvn -q dependency:resolve
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"}END{print "</resources>"}/class/{t=$5} / = /&&t!~/color|style/{print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}' src/main/java/com/pritavo/books13698/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay -F target/app.ap_ -I $(find ~/.m2 -name android-all-14-robolectric-10818077.jar)
unzip -oq $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
