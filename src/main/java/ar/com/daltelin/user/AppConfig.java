/*
 * Keeps one process-wide set of settings in a properties file under the user's home directory. The
 * static instance is built when the class is initialized. The constructor reads the bundled
 * commonlib.properties to get the directory and file names, and creates the directory and the file
 * if they are missing. It then records whether the file can be written and loads it into
 * applicationProps. The getters and setPropery work only on that in-memory set, and changes reach
 * disk only when saveSettings rewrites the whole file.
 */
package ar.com.daltelin.user;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * La clase AppConfig se encarga de proveer las caracteristicas de configuración necesarias
 *  para las aplicaciones.  Esta clase utilizará el directorio home del usuario para almacenar
 *  las configuraciones.
 *
 */
public final class AppConfig {

    private static final Logger logger = Logger.getLogger(AppConfig.class.getName());
    /**
     * Built eagerly during class initialization, so any exception thrown by the constructor makes
     * loading this class fail; getInstance hands out this same object every time.
     */
    private static final AppConfig instance = new AppConfig();
    private final String configPath;
    private final Properties configProps;
    private final Properties applicationProps;
    /**
     * Set once in the constructor and false only when the file already existed and could not be
     * written; saveSettings checks it before touching disk.
     */
    private final boolean isconfigWritable;
    private File configFile;
    
    private AppConfig(){
        try{
            configProps = new Properties();
            try (InputStream inputStream = this.getClass().getResourceAsStream("/commonlib.properties")) {
                configProps.load(inputStream);
            }
            
            String userHome = System.getProperty("user.home");
            final String configDirName = configProps.getProperty("commonlib.configDirName");
            final String configFileName = configProps.getProperty("commonlib.configFileName");
            
            // For example, user.home "/home/u" and configDirName ".app" give "/home/u/.app" on
            // Unix.
            configPath = userHome + File.separator + configDirName ;
            
            File configDir = new File(configPath);
            
            //tratar de crea el directorio de configuración.
            if(!configDir.exists()){
                // mkdir creates only the last path level; a failure is just logged and the checks
                // below decide whether setup can go on.
                if(configDir.mkdir()){
                    logger.log(Level.INFO, "MKDIR: {0}", configPath);
                }else{
                    logger.log(Level.WARNING, "ERROR IN MKDIR: {0}", configPath);
                }
            }
            
            //verifica que la ruta sea un directorio.
            if(configDir.exists() && !configDir.isDirectory()){
                logger.log(Level.SEVERE, 
                           "Config directory {0} exists and  is not directory", 
                           configPath);
                // A plain file at the directory path stops setup, because the config file could
                // not be placed inside it.
                throw new RuntimeException("Config path is not a directory");
            }
            
            //verifica si se puede grabar en configpath
            if(!configDir.canWrite()){
                // Only a warning here; if the file is missing, the createNewFile call below will
                // then fail and stop setup.
                logger.log(Level.WARNING,
                           "Config path {0} is not writable",
                           configPath);
            }
            
            configFile = new File(configPath + File.separator + configFileName);
            
            boolean willbesaved = true;
            
            // A missing file is created empty, so the load below finds no entries and every getter
            // returns null until something is set.
            if(!configFile.exists()){
                if(configFile.createNewFile()){
                    logger.log(Level.INFO, "MKFILE: {0}", configFile.getPath());
                }else{
                    logger.log(Level.WARNING,
                        "ERROR IN MKFILE: {0}", configFile.getPath());
                    
                    //no se puede seguir ejecutando.
                    throw new RuntimeException("Could not create config file!");
                }
            }else if(!configFile.canWrite()){ 
                logger.log(Level.WARNING, "Config file is not writable");
                // An existing read-only file is still loaded for reading, but saveSettings will
                // refuse to write it.
                willbesaved = false;
            }
            
            this.isconfigWritable = willbesaved;
            
            // Only logged; the FileInputStream below then throws, and the catch turns that into a
            // RuntimeException.
            if(!configFile.canRead()){
                logger.log(Level.SEVERE,
                    "Config file is not readable");
            }
            
            applicationProps = new Properties();
            try (FileInputStream fis= new FileInputStream(configFile)) {
                applicationProps.load(fis);
            }
            
        }catch(IOException ex){
            logger.log(Level.SEVERE, "Could not load configurations", ex);
            throw new RuntimeException(ex);
        }
    }
    
    public boolean isConfigWritable(){
        return this.isconfigWritable;
    }
    
    public static AppConfig getInstance(){
        return instance;
    }
    
    /**
     * Devuelve una propiedad que pueda ser creada como un Number
     * @return nubmer with the given ImplClass
     */
    public <T extends Number> T getNumberProperty(Class<T> implClass, String name){
        //obtiene la propiedad
        String strNum = applicationProps.getProperty(name);
        
        if(strNum == null){
            return null;
        }
        
        // Calls the type's public String constructor by reflection. For example, Integer.class
        // with the stored text "42" gives Integer 42, while "4x" makes that constructor throw
        // NumberFormatException, which arrives wrapped in InvocationTargetException.
        try {
            //utiliza esa propiedad y la devuelve.
            return implClass.getConstructor(String.class).newInstance(strNum);
        } catch (InvocationTargetException e) {
            logger.log(Level.WARNING, "Number format exception", e.getCause());
            return null;
        } catch (Exception e) {
            // Reached when the type has no public String constructor, for example AtomicInteger,
            // which causes NoSuchMethodException.
            logger.log(Level.WARNING, "Could not build return type: {0}", implClass.getName());
            return null;
        }
        
    }
    
    /**
     * Devuelva el objeto String contenido en la propiedad
     */
    public String getProperty(String name){
        // Returns null when the key is absent; there is no default value.
        return applicationProps.getProperty(name);
    }
    
    /**
     * Asigna una propiedad, 
     */
    public void setPropery(String name, Object object){
        // Properties cannot hold null, so null is rejected before storing. The toString text is
        // what getNumberProperty later parses back.
        if(object == null){
            throw new NullPointerException();
        }
        applicationProps.setProperty(name, object.toString());
    }
    
    /**
     * Almacena todas las configuraciones que se modificaron en el archivo de Configuración.
     */
    public void saveSettings(){
        if(!isconfigWritable){
            // Throws Error, not an Exception subtype, so callers catching Exception will not
            // intercept it.
            throw new Error("Settings are not writable");
        }
        
        // Opening the stream truncates the file, and store rewrites every entry together with the
        // comment line and a timestamp line.
        try (FileOutputStream fos = new FileOutputStream(configFile)) {
            applicationProps.store(fos, "Saved last time by the application");
            fos.flush();
        } catch (IOException ex) {
            logger.log(Level.SEVERE, "IOException while saving properties", ex);
            throw new RuntimeException(ex);
        }
        
    }
    
}
