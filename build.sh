set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target
for a in dependency/*.aar; do unzip -p $a classes.jar > c.jar; unzip -qo c.jar -d classes; done
aapt package -f -M ../AndroidManifest.xml -S ../res -I /usr/share/android-framework-res/framework-res.apk -J . -F res.apk
javac -d classes R.java
cd ..
mvn test -DargLine=-Drobolectric.usePreinstrumentedJars=false
