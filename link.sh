#!/usr/bin/env bash
# Run by Maven (pom.xml) before compiling: unpacks the AARs copied to target/aar, puts their
# classes on the class path (androidx.test's on the test one), and links the app's
# resources with theirs by Debian's aapt into R (target/generated-sources/r) and
# target/resources.ap_, which Robolectric finds through test_config.properties.
set -e
cd "$(dirname "$0")"
t=target
res=()
packages=()
for aar in $t/aar/*.aar; do
	dir=$t/aar/unpacked/$(basename "$aar" .aar)
	rm -rf "$dir"
	mkdir -p "$dir"
	unzip -qo "$aar" -d "$dir"
	case $aar in */monitor-*|*/espresso-idling-resource-*) classes=$t/test-classes ;; *) classes=$t/classes ;; esac
	mkdir -p $classes
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		[ -f "$jar" ] && unzip -qo "$jar" -d $classes
	done
	[ -d "$dir/res" ] && res+=(-S "$dir/res")
	packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
	-S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
	-I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.misarex.anurag.rapidmetrodelhi
END
