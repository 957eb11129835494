/*
 * Binds the body of a departure-timers-and-profiles element into a SetDepartureTimersAndProfiles
 * model. Numeric settings are read from attributes first. A loop then walks the child elements and
 * hands each known one to its own binder, which must consume that child through its end tag so
 * that the loop's next END_TAG is this element's own. Climatisation settings are stored once and
 * departure profiles are collected in a list. Every timer form, whether chosen by element name or
 * by xsi:type, goes into one shared timer list in document order, and unknown children are skipped
 * whole.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure.CyclicTimerBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure.DepartureProfileBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure.DepartureTimerBinder;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure.SingleTimerBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SetDepartureTimersAndProfilesBinder implements IModelBinder{

     public java.lang.Object parse(BindingContext iContext) throws BinderException {
          try {
               XmlBindingContext context = (XmlBindingContext)iContext;
               KXmlParser parser = context.parser;
               parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
               // One inner context is reused for all children: its namespace stays fixed and only
               // its name is reset per child, so each child binder checks the child's own tag in
               // that namespace.
               BindingContext innerContext = new XmlBindingContext((KXmlParser)parser, null, "http://www.vw.com/mbb/setDepartureTimersAndProfiles",  parser.getName());
               parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
               SetDepartureTimersAndProfiles model = new SetDepartureTimersAndProfiles();
               int length = parser.getAttributeCount();
               for (int i = 0;i < length; i++) {
                    handleAttribute(parser, model, i);
               }
               boolean isEmpty = parser.isEmptyElementTag();
               boolean stop = false;
               boolean isTextValue = false;
               // For an empty element such as <x a="1"/>, the first next() already returns
               // END_TAG, so the loop stops at once and the model holds only the attribute values.
               while(!stop) {
                    int eventType = parser.next();
                    String text = parser.getText();
                    switch (eventType) {
                    // Reached only for this element's own end tag, because each child binder
                    // returns with the parser on the child's end tag and the next call moves past
                    // it.
                    case XmlPullParser.END_TAG:
                         stop = true;
                         break;
                    case XmlPullParser.START_TAG:
                         // Set before dispatch so that the chosen binder's start-tag check matches
                         // this child.
                         innerContext.name =  parser.getName();
                         String typeAttrib = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                         if(typeAttrib != null){ //typeAttrib is of the format "namespace:type", lets just filter for type at the end of the string.
                              int index = typeAttrib.indexOf((char)58);
                              if(index > -1){
                                   // Only the text after the first colon is kept:
                                   // "tns:CyclicTimer" becomes "CyclicTimer", and a value with no
                                   // prefix is used as is.
                                   typeAttrib = typeAttrib.substring(index + 1);
                              }
                         }
                         // A later climatisationSettings element replaces an earlier one, since
                         // the setter overwrites.
                         if("climatisationSettings".equals(parser.getName())) {
                              IModelBinder binder = new ClimatisationSettingsBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              model.setClimatisationSettings((ClimatisationSettings)tmp);
                         } else if("departureProfile".equals(parser.getName())) {
                              IModelBinder binder = new DepartureProfileBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              // The list is created on the first profile, so a body without
                              // profiles leaves it null rather than empty.
                              if(model.getDepartureProfile() == null) {
                                   model.setDepartureProfile(new java.util.ArrayList());
                              }
                              model.getDepartureProfile().add((DepartureProfile)tmp);
                         } else if("departureTimer_cyclicTimer".equals(parser.getName())) {
                              IModelBinder binder = new CyclicTimerBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              // Both name-based timer forms and the typed departureTimer form
                              // append to this same list, so their relative order in the XML is
                              // kept. Each binder's result must be a DepartureTimer for the cast
                              // to succeed.
                              java.util.List list = model.getDepartureTimer();
                              if(list == null) {
                                   list = new java.util.ArrayList();
                                   model.setDepartureTimer(list);
                              }
                              list.add((DepartureTimer)tmp);
                         } else if("departureTimer_singleTimer".equals(parser.getName())) {
                              IModelBinder binder = new SingleTimerBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              java.util.List list = model.getDepartureTimer();
                              if(list == null) {
                                   list = new java.util.ArrayList();
                                   model.setDepartureTimer(list);
                              }
                              list.add((DepartureTimer)tmp);
                         } else if("departureTimer".equals(parser.getName())) {
                              IModelBinder binder = null;
                              // Type matching ignores case, and a missing xsi:type falls back to
                              // the plain timer binder. For example, xsi:type="ns:SingleTimer" is
                              // trimmed to "SingleTimer" and picks SingleTimerBinder.
                              if("DepartureTimer".equalsIgnoreCase(typeAttrib) || typeAttrib == null) {
                                   binder = new DepartureTimerBinder();
                              } else if("SingleTimer".equalsIgnoreCase(typeAttrib)) {
                                   binder = new SingleTimerBinder();
                              } else if("CyclicTimer".equalsIgnoreCase(typeAttrib)) {
                                   binder = new CyclicTimerBinder();
                              } else throw new BinderException("Could identify binder for type " + typeAttrib);
                              // Any other type value has already thrown BinderException above, so
                              // a binder is always set here.
                              java.lang.Object tmp = binder.parse(innerContext);
                              java.util.List list = model.getDepartureTimer();
                              if(list == null) {
                                   list = new java.util.ArrayList();
                                   model.setDepartureTimer(list);
                              }
                              list.add((DepartureTimer)tmp);
                         } else{
                              String elementName = parser.getName();
                              // Moves past the unknown child's whole subtree to its end tag, so
                              // its nested elements are not taken as children of this element.
                              parser.skipSubTree();
                              Log.d(this.getClass().getName(), "Unknown element: " + elementName);
                         }
                         break;
                    // Text between children, such as indentation, is not bound.
                    case XmlPullParser.TEXT:
                         isTextValue = true;
                         break;
                    }
               }
               // Confirms the loop stopped on this element's own end tag, matched against the
               // caller's namespace and name.
               parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
               context.model = model;
               return model;
          }
          catch(NumberFormatException ne){
               // Covers the Long.parseLong calls in handleAttribute; the cause is kept in the
               // BinderException.
               Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ne);
               throw new BinderException(ne.getMessage(), ne);
          }
          catch(IOException ioe){
               Log.e(this.getClass().getName(), "I/O error while binding", ioe);
               throw new BinderException(ioe.getMessage(), ioe);
          }
          catch(XmlPullParserException xe){
               Log.e(this.getClass().getName(), "Failed to parse XML input", xe);
               throw new BinderException(xe.getMessage(), xe);
          }
     }

     /**
      * Reads one attribute by index and parses the three known names as long values, so
      * chargeMinLimit="30" sets 30. A non-numeric value throws NumberFormatException, which parse
      * turns into BinderException. Other attribute names are ignored.
      */
     private void handleAttribute(KXmlParser parser, SetDepartureTimersAndProfiles model, int i) throws XmlPullParserException, IOException{
          String name = parser.getAttributeName(i);
          if("chargeMinLimit".equals(name)) {
               model.setChargeMinLimit(Long.parseLong(parser.getAttributeValue(i)));
          } else if("climatisationLeadTime".equals(name)) {
               model.setClimatisationLeadTime(Long.parseLong(parser.getAttributeValue(i)));
          } else if("climatisationLeadTimeBattery".equals(name)) {
               model.setClimatisationLeadTimeBattery(Long.parseLong(parser.getAttributeValue(i)));
          }
     }

}
