package users.sgeducation.LTL.vibratingMasslessPlatform_v1_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.ZenoEffectListener;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class vibratingMasslessPlatform_v1 extends Model 
 {
                   // The simulation
    public vibratingMasslessPlatform_v1Simulation _simulation = null;
                   // Links to visualization elements.
    public  vibratingMasslessPlatform_v1View _view = null;
    public vibratingMasslessPlatform_v1 _model = this;
    
    /** 
     * Map structure to save HTML Pages 'baseLocaleName' - 'HtmlPageInfo' 
     * Used to know which page must be displayed for each language
        */
	private static Map<String, Set<HtmlPageInfo> > __htmlPagesMap;
	
	/**
	 * Method to add the HTML page to __htmlPagesMap
	 * @param htmlPage
	 * @param baseLocaleName
	 * @param pathToFile
	 * @param pageRefInfo
	 */
	public static void _addHtmlPageInfo(String htmlPage, String baseLocaleName, 
			  String pathToFile, String pageRefInfo) {
	    // Pages are grouped by page name, and the set for a name is created on first use. The
	    // static initializer must run first or this map is null.
	    Set<HtmlPageInfo> pageInfoList = __htmlPagesMap.get(htmlPage);
	    if (pageInfoList==null) {
	    	pageInfoList = new HashSet<HtmlPageInfo>();
	    	__htmlPagesMap.put(htmlPage, pageInfoList);
	    }
	    LocaleItem locale = LocaleItem.getLocaleItem(baseLocaleName);
	    // Unknown locale names are dropped silently, so the page name can end up mapped to an
	    // empty set.
	    if (locale!=null)
	    	pageInfoList.add(new HtmlPageInfo(locale, pathToFile, pageRefInfo));
	}
	
	/**
	 * Method to collect the HTML page information when a class is loaded
	 * @param htmlPage
	 * @param locale
	 * @return
	 */
    public static HtmlPageInfo _getHtmlPageClassInfo(String htmlPage, LocaleItem locale) {
	    Set<HtmlPageInfo> htmlPageList = __htmlPagesMap.get(htmlPage);
	    if (htmlPageList==null) return null;
	    HtmlPageInfo defaultHtmlPage = null;
		// An exact locale match returns at once. Otherwise the default-locale entry is used, and
		// the result is null if neither is present.
		for (HtmlPageInfo h : htmlPageList) {
		    if (h.getLocaleItem().isDefaultItem())
		 	   defaultHtmlPage = h;
		    if (h.getLocaleItem().equals(locale))
		 	   return h;
		}
		return defaultHtmlPage;
    }
    
	/**
	 * Method to collect the HTML page information for the model
	 * @param htmlPage
	 * @param locale
	 * @return
	 */
	 public HtmlPageInfo _getHtmlPageInfo(String htmlPage, LocaleItem locale) {
		 return _getHtmlPageClassInfo(htmlPage, locale);
	 }

    /**
     * Gets the ejs model file
     */
    public static String _getEjsModel() { return "/users/sgeducation/LTL/vibratingMasslessPlatform_v1.ejs"; }
    public static String _getModelDirectory() { return "users/sgeducation/LTL/"; }

    /**
     * Gets the dimension information
     */
    public static Dimension _getEjsAppletDimension() { return new Dimension(500,422); }

    /**
     * Gets the ejs Resources that the model needs (like images)
     */
    public static Set<String> _getEjsResources() {
                             return new HashSet<String>();
                      }

    /**
     * Gets the Look and Feel information
     */
    public static boolean _common_initialization(final String[] args) {
      String forcedLaF = null;
      boolean decorateFrame = true;
      // The "-_lookAndFeel" flag reads the next argument as its value. If it is the last argument,
      // args[++i] throws ArrayIndexOutOfBoundsException.
      if (args!=null) for (int i=0; i<args.length; i++) {
        if (args[i].equals("-_lookAndFeel"))       forcedLaF = args[++i];
        else if (args[i].equals("-_decorateWindows"))   decorateFrame = true;
        else if (args[i].equals("-_doNotDecorateWindows")) decorateFrame = false;
      }
      // The decoration flag only takes effect together with a forced look and feel.
      if (forcedLaF!=null) OSPRuntime.setLookAndFeel(decorateFrame, forcedLaF);
    
    	                       ResourceLoader.addSearchPath(_getModelDirectory());
	                       boolean pathToEjsLibFound = false;
	                       boolean examMode = true;
                           try {
							// A missing or unreadable property is ignored, so launcher mode stays
							// off.
						 	if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
							} catch (Exception ex) {}
                           try {
                        	   if(System.getProperty("osp_ejs")!=null) {
                        		   examMode = false;
                        		   Simulation.setPathToLibrary("/Applications/EJS_4.3.7/bin/config/");
                        		   pathToEjsLibFound = true;
                        	   }
                            } catch (Exception ex) { examMode = true; }
                            
                            // If the property "screen" is set, it is used to define the screen to display on (defaults are the main screen)
                            try {EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception ex) {}

                            if (!pathToEjsLibFound) 
                            	Simulation.setPathToLibrary("/Applications/EJS_4.3.7/bin/config/");
                            // This always returns true, so the failure branches in callers are
                            // never taken.
                            return true;
                      }

    /**
     * This creates the Model as an independent application. 
     */
    public static void main(final String args[]) {
        if (!vibratingMasslessPlatform_v1._common_initialization(args)) {
        	if (OSPRuntime.isLauncherMode()) return;
        	else System.exit(-1);
        }
                                   new vibratingMasslessPlatform_v1(args);
                      }

    /**
     * It loads the resources and gets the pane object from the Model
     */
    public static JComponent getModelPane(final String[] args, final JFrame parent) {
     if (!vibratingMasslessPlatform_v1._common_initialization(args))
       return null;
     // The view component named "drawingFrame" is returned, so this name must match the main
     // window element of the view.
     return (JComponent) new vibratingMasslessPlatform_v1("drawingFrame",parent,null,null,args,true)._getView().getComponent("drawingFrame");
    }

    /**
     * The constructors for the Model
     */
         public vibratingMasslessPlatform_v1() {
                                                this(null,null,null,null,null,false);
                                           }
         public vibratingMasslessPlatform_v1(String[] _args) {
                                                this(null,null,null,null,_args,true);
                                           }

		 public vibratingMasslessPlatform_v1(final String _simName, final Frame _frame,final URL _codebase,LauncherApplet _applet,String[] _args,boolean _offedu) {
		 	 // Windows stay hidden while the simulation and view are built, and are revealed only
		 	 // after the arguments are processed.
		 	 ControlWindow.setKeepHidden(true);
		 	 __theArguments = _args;
	         __theApplet = _applet;
			                  NumberFormat numberFormat = NumberFormat.getInstance();
			                  if (numberFormat instanceof DecimalFormat) {
			                      DecimalFormat decimalformat = (DecimalFormat) numberFormat;
			                      DecimalFormatSymbols symbols = decimalformat.getDecimalFormatSymbols();
			                      // The symbols object is a copy that is never set back on the
			                      // format, so this change does not reach numberFormat.
			                      symbols.setDecimalSeparator('.');
			                      }
                                  
			                           // The simulation builds the view, so _view is only valid
			                           // once this returns.
			                           _simulation = new vibratingMasslessPlatform_v1Simulation(this,_simName,_frame,_codebase,_offedu);
                                                      _view = (vibratingMasslessPlatform_v1View) _simulation.getView();
			                           _simulation.processArguments(_args);
			                           ControlWindow.setKeepHidden(false);
                 }

    /**
     * Get the various objects
     */
	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
        public View _getView() { return _view; }
        public Simulation _getSimulation() { return _simulation; }
        public int _getPreferredStepsPerDisplay() { return 1; }

    /**
     * Resets the variables and the solvers to their starting values
     */
        public void _resetModel() {
          _isEnabled_initialization1 = true;
          _isEnabled_evolution1 = true;
          _isEnabled_constraints1 = true;
          // The limits are derived from range, so it must be set first. For example, range 100
          // gives axes from -50 to 50 and size 100/30 ≈ 3.33.
          range=100.0;
          xmin=-range/2.0;
          xmax=range/2.0;
          ymin=-range/2.0;
          ymax=range/2.0;
          size=range/30.0;
          t=0.0;
          dt=0.05;
          g=9.8;
          mPlatform=100.0;
          yEqm=0.0;
          vyPlatform=0.0;
          mObj=0.1;
          vyObj=0.0;
          adjust=true;
          // A new ODE object registers itself under "Evol Page", replacing the previous entry in
          // _privateOdesList.
          _ODEi_evolution1 = new _ODE_evolution1();
        }

        public void _initializeSolvers() {
          for (EJSODE ode : _privateOdesList.values()) ode.initializeSolver();
        }

        public void _initializeModel() {
          __shouldBreak = false;
          // The initialization code may set __shouldBreak to skip the solver initialization.
          if (_isEnabled_initialization1) _initialization1();
          if (__shouldBreak) return;
          _initializeSolvers();
        }

        public void _automaticResetSolvers() {
          _ODEi_evolution1.automaticResetSolver();
        }

        public void _resetSolvers() {
          _ODEi_evolution1.resetSolver();
        }

        public void _stepModel() {
          __shouldBreak = false;
          // Each call advances the solver by one dt, which is 0.05 s by default.
          if (_isEnabled_evolution1) _ODEi_evolution1.step();
        }

        public void _updateModel() {
          __shouldBreak = false;
          // Constraints run after each step and recompute N, which the ODE rate uses on the next
          // step.
          if (_isEnabled_constraints1) _constraints1();
          if (__shouldBreak) return;
        }

        public void _freeMemory() {
          getSimulation().setEnded();
          _ODEi_evolution1 = null;
          System.gc();
        }

//------------------------------------------------------------------------------
// Variables section
//------------------------------------------------------------------------------

public double range=100.0; // The range of the x and y axes in meters
public double xmin=-range/2.0; // The x-axis starts at negative half of the range 
public double xmax=range/2.0; // The x-axis ends at the positive half of the range
public double ymin=-range/2.0; // The y-axis starts at negative half of the range
public double ymax=range/2.0; // The y-axis ends at positive half of the range
public double size=range/30.0; // The size of the particle, in meters
public double t=0.0; // The time at which we want to calculate the position, velocity and acceleration
public double dt=0.05; // The time interval between frames
public double g=9.8; // The magnitude of the acceleration due to gravity 
public double mPlatform=100.0; // The mass of the platform, in kilograms
public double yPlatform; // The vertical position of the top surface of the platform, in meters
public double yEqm=0.0; // The vertical position of the top surface of the platform at equilibrium, in meters
public double vyPlatform=0.0; // The vertical component of the velocity of the platform, in m/s
public double F; // The total vertical force on the platform = -ky, in Newtons
public double ayPlatform; // The vertical component of the acceleration of the platform, in metres per second squared
public double angVPlat; // The angular velocity of oscillation, in radians per second
public double k; // the spring constant, in newtons per meter
public double mObj=0.1; // The mass of the small particle in kilograms
public double yObj; // The vertical position of the small particle. Can be different from that of the platform if there is no contact between objects
public double vyObj=0.0; // The vertical component of the velocity of the small particle, in meters per second
public double ayObj; // The vertical component of the acceleration of the small particle, in metres per second squared
public double testContact1; // Used to calculate if the particle is in the air
public double testContact2; // Used to check if the particle is in the air, or at rest on or bouncing (a small distance) above the platform
public double N; // The magnitude of the normal force exerted by the platform on the particle
public boolean adjust=true; // A switch to adjust the initial conditions, before the play button is pressed, nbut not afterwards
public double yStart; // The initial total displacemetn of the platform, can be postive or negative

//------------------------------------------------------------------------------
// Solver code
//------------------------------------------------------------------------------

          private boolean _isEnabled_initialization1 = true;
        private boolean _isEnabled_evolution1 = true;
        private boolean _isEnabled_constraints1 = true;
              private _ODE_evolution1 _ODEi_evolution1;
              protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
           public EJSODE _getODE(String _name) { 
             // Lookup returns null for an unknown name. Hashtable also throws on a null name,
             // which is caught here.
             try { return _privateOdesList.get(_name); }
                 catch (Exception exc) { return null; }
           }
         public ODEInterpolatorEventSolver _getEventSolver(String _name) { 
             try { return _privateOdesList.get(_name).getEventSolver(); }
                 catch (Exception exc) { return null; }
           }
           public void _setSolverClass(String _name,Class<?> _class) { 
             try { _privateOdesList.get(_name).setSolverClass(_class); }
                 catch (Exception exc) { System.err.println("There is no ODE with this name "+_name); }
           }
           public String _setSolverClass(String _name,String _className) {
             if (_className==null) {
               System.err.println("Null solver class name!");
               return null;
             }
             try { return _privateOdesList.get(_name).setSolverClass(_className); }
                 catch (Exception exc) { System.err.println("There is no ODE with this name "+_name); return null; }
           }

        static {
          __translatorUtil = new TranslatorUtil();
          __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
        }

//------------------------------------------------------------------------------
// Initialize the model
//------------------------------------------------------------------------------

          public void _setPageEnabled(final String _pageName,boolean _enable) {
                            // The names are checked independently, and any name that matches none
                            // of them is only reported.
                            int _foundit = 0; 
                            if ("Init Page".equals(_pageName)) {
                                _foundit++;
                                 _isEnabled_initialization1 = _enable;
                            }
                            if ("Evol Page".equals(_pageName)) {
                                _foundit++;
                                 _isEnabled_evolution1 = _enable;
                                 // Toggling evolution forces the solver to re-read the state on
                                 // its next step.
                                 _automaticResetSolvers();
                            }
                            if ("objects".equals(_pageName)) {
                                _foundit++;
                                 _isEnabled_constraints1 = _enable;
                            }
                            
                            if (_foundit==0) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
          }

   /** Initial Conditions Code */
   public void _initialization1 ()  {
adjust=true;
 // The platform starts at yStart, and the particle is placed one size above it, resting on top.
 yPlatform=yStart; // The position of the top of the platform, in metres
 yObj=(yPlatform+size); // The position of the bottom of the particle is initially at the top of the platform
}

          /**
           * State layout is [yPlatform, vyPlatform, yObj, vyObj, t]. The order must match
           * __pushState, getRate, the copy-back in __privateStep, and zenoEffectAction.
           */
          private class _ODE_evolution1 implements EJSODE,ZenoEffectListener {
                        private ODESolverInterpolator __solver = null;
                        private ODEInterpolatorEventSolver __eventSolver = null;
                        private Class<?> __solverClass = null;
                        private double __state[] = null;
                        private boolean __ignoreErrors = false;
                        private boolean __mustInitialize = true, __isEnabled = true, __mustUserReinitialize = false, __mustReinitialize = true;
                         _ODE_evolution1() {
                                                __solverClass = RK4.class;
                                                __instantiateSolver();
                                                _privateOdesList.put("Evol Page",this);
                         }
                        public ODEInterpolatorEventSolver getEventSolver() {
                                                 return __eventSolver;
                        }
                        public void setSolverClass(Class<?> _class) {
                                                 __solverClass = _class;
                                                 __instantiateSolver();
                        }
						public String setSolverClass(String _className) {
                          String prefix = "org.opensourcephysics.numerics.";
						  // Matching is by substring on the lowercased name, so tests are ordered.
						  // "euler" is checked before "rich", and any name with "7" under "fehl"
						  // picks Fehlberg78.
						  String name = _className.trim().toLowerCase();
                          String className = "";
						  if (name.indexOf("euler")>=0) {
                            if (name.indexOf("rich")>=0)
                              className = prefix+"rk.EulerRichardson";
                            else className = prefix+"rk.Euler";
                          }
                          else if (name.indexOf("verlet")>=0) className = prefix+"symplectic.VelocityVerlet";
                          else if (name.indexOf("runge")>=0) className = prefix+"rk.RK4";
                          else if (name.indexOf("rk4")>=0) className = prefix+"rk.RK4";
                          else if (name.indexOf("boga")>=0) className = prefix+"rk.BogackiShampine23";
                          else if (name.indexOf("cash")>=0) className = prefix+"rk.CashKarp45";
                          else if (name.indexOf("fehl")>=0) {
                            if (name.indexOf("7")>=0) className = prefix+"rk.Fehlberg78";
                            else className = prefix+"rk.Fehlberg8";
                          }
                          else if (name.indexOf("dorm")>=0 || name.indexOf("dopri")>=0) {
                            if (name.indexOf("8")>=0) className = prefix+"rk.Dopri853";
                            else className = prefix+"rk.Dopri5";
                          }
                          else if (name.indexOf("radau")>=0) className = prefix+"rk.Radau5";
                          else if (name.indexOf("qss")>=0) className = prefix+"qss.Qss3";
                          else {
                            System.err.println("There is no solver with this name "+name);
                            return null;
					  }
					  // A class that fails to load only prints a stack trace, yet the class name
					  // is still returned.
					  try { setSolverClass(Class.forName(className)); }
						 catch (Exception exc) { exc.printStackTrace(); }
                      return className;
                    }
                        private void __instantiateSolver() {
                                                 // The state array is reallocated to all zeros.
                                                 // __pushState then sees changes and forces
                                                 // reinitialization.
                                                 __state  = new double[5];
                                                 __pushState();
                                                 try {
                                                  	__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
                                                 }
                                                 catch (Exception exc) { exc.printStackTrace(); }
                                                 // If construction failed, __solver is null and is
                                                 // still wrapped here.
                                                 __eventSolver = new ODEInterpolatorEventSolver(__solver);
                                                 __mustInitialize = true;
                        }
                        public void setEnabled(boolean _enable) { __isEnabled=_enable; }
                        public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
                        public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
                        public boolean isAccelerationIndependentOfVelocity() { return false; }
                        public void initializeSolver() {
                                                  	__pushState();
                                                      __eventSolver.removeAllEvents();
                                                      // The initial step size is taken from dt at this
                                                      // moment, and the step code updates it again each
                                                      // step.
                                                      __eventSolver.initialize(dt);
                                                      __eventSolver.setBestInterpolation(false);
                                                      __eventSolver.setMaximumInternalSteps(10000);
                                                      __eventSolver.addZenoEffectListener(this);
                                                      __eventSolver.setEstimateFirstStep(false);
                                                      __eventSolver.setEnableExceptions(false);
                                                      __eventSolver.setTolerances(1.0E-5, 1.0E-5);
                                                  	__mustReinitialize = true;
                                                  	__mustInitialize = false;
                        }
                        private void __pushState() {
                                                  	int i = 0;
                                                  	// Any model variable changed outside the solver,
                                                  	// such as by a slider or constraints, flags a
                                                  	// reinitialize before the next step.
                                                  	if(__state[i]!=yPlatform) __mustReinitialize = true;
                                                  	__state[i++] = yPlatform;
                                                  	if(__state[i]!=vyPlatform) __mustReinitialize = true;
                                                  	__state[i++] = vyPlatform;
                                                  	if(__state[i]!=yObj) __mustReinitialize = true;
                                                  	__state[i++] = yObj;
                                                  	if(__state[i]!=vyObj) __mustReinitialize = true;
                                                  	__state[i++] = vyObj;
                                                  	if(__state[i]!=t) __mustReinitialize = true;
                                                  	__state[i++] = t;
                        }
                        public void resetSolver() { __mustUserReinitialize = true; }
                        public void automaticResetSolver() { __mustReinitialize = true; }
                        private void __errorAction() {
                                                  if (__ignoreErrors) return;
                                                  System.err.println(__eventSolver.getErrorMessage());
                                                  java.awt.Component parent = _view.getComponent(_simulation.getMainWindow());
                                                  int answer = JOptionPane.showConfirmDialog(parent,
                                                      Simulation.getEjsString("ODEError.Continue"),
                                                      Simulation.getEjsString("Error"),
                                                      JOptionPane.YES_NO_CANCEL_OPTION);
                                                  if (answer == 0) __ignoreErrors = true;
                                                  else if (answer == 2) _pause();
                                                  __mustReinitialize = true;
                        }
                        public double step() { return __privateStep(false); }
                        public double solverStep() { return __privateStep(true); }
                        private double __privateStep(boolean _solverStep) {
                                                  if (!__isEnabled) return 0;
// A zero dt skips stepping entirely and leaves the state and time unchanged.
if (dt==0) return 0;
                                                  if (__mustInitialize) initializeSolver();
                                                  __eventSolver.setStepSize(dt);
                                                  __eventSolver.setInternalStepSize(dt);
                                                  __eventSolver.setMaximumInternalSteps(10000);
                                                  __eventSolver.setTolerances(1.0E-5, 1.0E-5);
                                                  __pushState();
                                                  // A user reset takes precedence over an automatic
                                                  // one and clears both flags.
                                                  if (__mustUserReinitialize) {
                                                  	__eventSolver.userReinitialize();
                                                  	__mustUserReinitialize = false;
                                                  	__mustReinitialize = false;
                                                  	if(__eventSolver.getErrorCode() != 0) __errorAction();
                                                  } else if (__mustReinitialize) {
                                                  	__eventSolver.reinitialize();
                                                  	__mustReinitialize = false;
                                                  	if(__eventSolver.getErrorCode() != 0) __errorAction();
                                                  }
                                                  // The solver integrates __state in place, and the
                                                  // results are copied back to the model variables in
                                                  // the same order.
                                                  double _interval = _solverStep?__eventSolver.maxStep():__eventSolver.step();
                                                  int i = 0;
                                                  yPlatform = __state[i++];
                                                  vyPlatform = __state[i++];
                                                  yObj = __state[i++];
                                                  vyObj = __state[i++];
                                                  // The time is also integrated, since its rate is 1,
                                                  // so t advances by the interval stepped.
                                                  t = __state[i++];
                                                  if(__eventSolver.getErrorCode() != 0) __errorAction();
                                                  return _interval;
                        }

                        public double[] getState() { return  __state; }
                        public void getRate(double[] _state,double[] _rate)  {
 // The last slot is time. It is set here and again below to 1.
 _rate[_rate.length-1] = 0;
                                                  int i = 0;
                                                  double yPlatform = _state[i++];
                                                  double vyPlatform = _state[i++];
                                                  double yObj = _state[i++];
                                                  double vyObj = _state[i++];
                                                  double t = _state[i++];
                                                  i = 0;
                                                  _rate[i++] = vyPlatform;
                                                  // The platform follows simple harmonic motion about
                                                  // yEqm = 0, with a = -ω²y. It uses angVPlat as last
                                                  // computed in _constraints1.
                                                  _rate[i++] = -angVPlat*angVPlat*yPlatform;
                                                  _rate[i++] = vyObj;
                                                  // N is held constant during the step at its value
                                                  // from the last constraint pass. For example, with N
                                                  // = 0 the acceleration is -g.
                                                  _rate[i++] = (N-mObj*g)/mObj;
                                                  _rate[i++] = 1;
                        }

                        /**
                         * The state is read out and written back unchanged, and returning true
                         * lets the solver continue.
                         */
                        public boolean zenoEffectAction(GeneralStateEvent _event,double[] _state)  {
                                                   	int i = 0;
                                                   	double yPlatform = _state[i++];
                                                   	double vyPlatform = _state[i++];
                                                   	double yObj = _state[i++];
                                                   	double vyObj = _state[i++];
                                                   	double t = _state[i++];
                                                  i = 0;
 _state[i++] = yPlatform;
 _state[i++] = vyPlatform;
 _state[i++] = yObj;
 _state[i++] = vyObj;
 _state[i++] = t;
                                                   	return true;
                        }
          }

  /** 2_Evolution Code */
   public void _constraints1 ()  {
// Only the view's spring constant slider sets k, which starts at 0. With k = 0, ω = 0 and the
// platform does not accelerate.
angVPlat=Math.sqrt(k/mPlatform); // The angular velocity of the oscillation
ayPlatform=-angVPlat*angVPlat*yPlatform; // The acceleration is negative if the platform is above its equilibrium position
if(ayPlatform<0){ // If the acceleration is downwards then:
        // The particle leaves the platform when the downward acceleration exceeds g. For example,
        // ay = -12 gives a testContact1 of -2.2.
        testContact1=(ayPlatform+g); // See if the acceleration is large enough
}else{ // Otherwise:
        testContact1=1; // The acceleration is fine
}
testContact2=(yObj-yPlatform); // See if there is any gap between the top of the platform an dthe base of the particle
// The 0.001 m tolerance treats a tiny gap as still in contact. The non-short-circuit | evaluates
// both tests.
if((testContact1<0)|(testContact2>(size+0.001))){
N=0; // There is no normal force from the platform on the particle:
}else{ // Otherwise:
// The normal force comes from Newton's second law with the particle moving with the platform: N =
// m(g+a). With m = 0.1, g = 9.8 and a = -4, N = 0.58.
N=mObj*(g+ayPlatform); // Calculate what the normal force should be
// In contact, the particle is snapped back onto the platform. This changes yObj, which makes the
// solver reinitialize on its next step.
yObj=(yPlatform+size); // If there is contact between the platform and particle, reset the bottom of the particle to the top of the platform
vyObj=vyPlatform; // The particle should move with the platform
}
ayObj=(N-mObj*g)/mObj; // Calculate the acceleration of the small particle
}

    /** getSizeY Code */
    public double _method_for_leftSpring_sizeY () {
        // The spring length is measured from 50 below the origin, which is the lower axis edge
        // when range is 100.
        return (yPlatform+50);
    }

    /** getSizeY Code */
    public double _method_for_rightSpring_sizeY () {
        return (yPlatform+50);
    }

    /** getSizeX Code */
    public double _method_for_platform_sizeX () {
        return size*15.;
    }

    /** gety Code */
    public double _method_for_accelPlatformText_y () {
        return yPlatform+2.5;
    }

    /** gety Code */
    public double _method_for_accelPlatformText2_y () {
        return yPlatform-2.5;
    }

    /** gety Code */
    public double _method_for_normalObj_y () {
        return (yObj-size/2.);
    }

    /** getSizeY Code */
    public double _method_for_normalObj_sizeY () {
        // The arrow length is scaled 10 times for visibility. For example, N = 0.98 gives an arrow
        // length of 9.8.
        return N*10.;
    }

    /** gety Code */
    public double _method_for_accelObjText_y () {
        return yObj+1;
    }

    /** getSizeY Code */
    public double _method_for_gArrow_sizeY () {
        return -g;
    }

    /** gety Code */
    public double _method_for_gText_y () {
        return (yObj-4);
    }

    /** x Action Code */
   public void _method_for_playPauseButton_actionOn ()  {adjust=false;
// Clearing adjust first marks that the initial conditions are no longer adjustable once play
// starts.
_play();
}

    /** x Action Code */
   public void _method_for_playPauseButton_actionOff ()  {_pause();
}

    /** x Action Code */
   public void _method_for_StepFwd_action ()  {_step();
}

    /** x Action Code */
   public void _method_for_resetButton_action ()  {_reset();
}

    /** x Action Code */
   public void _method_for_verticalPositionSlider_dragaction ()  {_initialize();
}

}
