/*
 * Sets up an applet that builds the platform model and passes reset, initialize and exit calls to
 * it. When the class loads it turns off the optional tools. `init` then adds resource search
 * paths, builds the model with or without the parent frame, and starts emersion.
 */
package users.sgeducation.LTL.vibratingMasslessPlatform_v1_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class vibratingMasslessPlatform_v1Applet extends  LauncherApplet {

	/** 
	 * Disables the optional tools
	 */
		static {
		   	   // These flags are set when the class loads, so they are in place before `init`
		   	   // builds the model.
		   	   OSPRuntime.loadTranslatorTool = false;
			   OSPRuntime.loadVideoTool = false;
			   OSPRuntime.loadDataTool = false;
			   OSPRuntime.loadExportTool = false;
			}

  /**
   * Constructor
   */
  public vibratingMasslessPlatform_v1Applet() {
    super();
  }

  /**
   * Initializes the applet
   */
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/sgeducation/LTL/");
    // The model directory is added both under the codebase and as a bare path, so resources can be
    // found either way.
    ResourceLoader.addSearchPath(getCodeBase()+vibratingMasslessPlatform_v1._getModelDirectory());
    ResourceLoader.addSearchPath(vibratingMasslessPlatform_v1._getModelDirectory());
    // With a parent frame, the model is named "drawingFrame" and attached to it; otherwise it gets
    // no name or frame.
    if (this.getParentFrame()!=null)  {
       _model = new vibratingMasslessPlatform_v1("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
    }
    else {
        _model = new vibratingMasslessPlatform_v1(null,null,getCodeBase(),this,null,true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
    }
    // This must come after either branch has set `_simulation`.
    _simulation.initEmersion();
  }

  public void _reset(){
    _model._reset();
  }

  public void _initialize(){
    _model._initialize();
  }

  /**
   * Stops the applet once it leaves the screen
   */
  public void stop() {
    _model.getSimulation().onExit();
  }

}
