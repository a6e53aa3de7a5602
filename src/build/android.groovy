// Run by gmavenplus at generate-sources, with the Maven `project` bound. Android bits a plain Maven build lacks:
//  1. AARs: unpack every resolved AAR to target/aar/, merge its classes.jar + libs/*.jar into target/aar/<lib>/classes,
//     and point the Maven artifact at that folder with an artifact handler that is "added to classpath".
//     javac, kotlinc and surefire then see AAR classes like jar classes, each in its own Maven scope.
//  2. res/: rewrite the few aapt2-only constructs of AAR resources that Debian's aapt (AOSP 10) rejects.
//  3. aapt package: R.java with final ids for the app and every library package, and the resource apk.
//     -Dandroid.libraryR=rtxt: instead of aapt's --extra-packages (a full copy of the app R per library), write
//     each library R from its own R.txt symbols with the app's values, as AGP does (much less for javac).
//  4. target/test-classes/com/android/tools/test_config.properties for Robolectric.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import static groovy.io.FileType.FILES

File base = project.basedir
File out = new File(project.build.directory)
def prop = { String key, String dflt -> session.userProperties[key] ?: project.properties[key] ?: dflt }
String aapt = prop('aapt', 'aapt')
String frameworkRes = prop('android.framework.res', '/usr/share/android-framework-res/framework-res.apk')
boolean libraryRFromRTxt = prop('android.libraryR', 'full') == 'rtxt'

def unzip = { File zip, File to ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().findAll { !it.directory }.each { e ->
            File f = new File(to, e.name)
            f.parentFile.mkdirs()
            z.getInputStream(e).withStream { f.bytes = it.bytes }
        }
    }
}

// aapt from AOSP 10 knows API 29 and aapt1 syntax only.
def fixRes = { File res ->
    if (!res.directory) return
    res.eachDir { d ->   // values-v31, color-v31...: dynamic colours, android:lStar (API 30+)
        def m = d.name =~ /-v(\d+)/
        if (m.find() && (m.group(1) as int) >= 30) d.deleteDir()
    }
    Map macros = [:]
    res.eachFileRecurse(FILES) { f ->
        if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    res.eachFileRecurse(FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        String s = f.getText('UTF-8'), o = s
        s = s.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>\s*/, '')                                  // <macro>: inline it
             .replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] }
             .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')                       // <id/> short form
             .replaceAll(/<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?/, '<attr name="$1"') // format= on android: attrs
             .replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>') // fraction in <dimen>
             .replaceAll(/<attr name="android:lStar"\s*\/>/, '')                                            // API 31 attr
             .replace('"@id/', '"@+id/')                                                                     // forward @id refs
        if (s != o) f.setText(s, 'UTF-8')
    }
}

def onClassPath = new DefaultArtifactHandler('aar')
onClassPath.addedToClasspath = true
List<File> resDirs = []
Map<String, List<File>> libPackages = [:]   // library package -> the R.txt files of its AARs
project.artifacts.findAll { it.type == 'aar' }.each { a ->   // in POM order: a library before its dependencies
    File dir = new File(out, "aar/${a.groupId}.${a.artifactId}-${a.version}")
    File classes = new File(dir, 'classes')
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        classes.mkdirs()
        ([new File(dir, 'classes.jar')] + ((new File(dir, 'libs').listFiles() ?: []) as List))
            .findAll { it.file && it.name.endsWith('.jar') }.each { unzip(it, classes) }
        fixRes(new File(dir, 'res'))
        new File(dir, '.done').text = ''
    }
    a.file = classes
    a.artifactHandler = onClassPath
    if (new File(dir, 'res').directory) resDirs << new File(dir, 'res')
    File rTxt = new File(dir, 'R.txt')
    if (rTxt.file && rTxt.length() > 0) libPackages.computeIfAbsent((new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]) { [] } << rTxt
}

// The library stand-ins in stubs/android compile with the app.
project.addCompileSourceRoot(new File(base, 'stubs/android').path)

File manifest = new File(base, 'src/main/AndroidManifest.xml')
String appPackage = (manifest.text =~ /package="([^"]+)"/)[0][1]
libPackages.remove(appPackage)
File gen = new File(out, 'generated-sources/r')
File apk = new File(out, 'resources.ap_')
gen.deleteDir()
gen.mkdirs()
List cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
            '-M', manifest, '-I', frameworkRes, '-S', new File(base, 'src/main/res')] +
           resDirs.collectMany { ['-S', it] } +
           (new File(base, 'src/main/assets').directory ? ['-A', new File(base, 'src/main/assets')] : []) +
           (libraryRFromRTxt ? ['--output-text-symbols', out] : libPackages ? ['--extra-packages', libPackages.keySet().join(':')] : []) +
           ['-J', gen, '-F', apk]
log.info("aapt: ${resDirs.size()} AAR res dirs, R for ${appPackage} + ${libPackages.size()} library packages")
log.debug(cmd.join(' '))
int rc = new ProcessBuilder(cmd*.toString()).inheritIO().start().waitFor()
if (rc != 0) throw new IllegalStateException("aapt failed ($rc): ${cmd.join(' ')}")
if (libraryRFromRTxt) {
    Map<String, List<String>> app = [:]   // "type name" -> [javaType, value]
    new File(out, 'R.txt').eachLine { l -> def t = l.split(' ', 4); app[t[1] + " " + t[2]] = [t[0], t[3]] }
    libPackages.each { pkg, rTxts ->
        Map<String, List<String>> byType = new TreeMap<>()
        rTxts.each { it.eachLine { l ->
            def t = l.split(' ', 4), v = app[t[1] + " " + t[2]]
            if (v) byType.computeIfAbsent(t[1]) { [] } << "    public static final ${v[0]} ${t[2]} = ${v[1]};".toString()
        } }
        File java = new File(gen, pkg.replace('.', '/') + '/R.java')
        java.parentFile.mkdirs()
        java.text = "package ${pkg};\n\npublic final class R {\n" +
                byType.collect { type, fields -> "  public static final class ${type} {\n${fields.unique().join('\n')}\n  }\n" }.join() + '}\n'
    }
}
project.addCompileSourceRoot(gen.path)

File testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """\
android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
"""
