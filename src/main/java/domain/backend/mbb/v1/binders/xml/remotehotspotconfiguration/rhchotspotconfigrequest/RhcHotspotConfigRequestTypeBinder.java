/*
 * Binds the body of a hotspot configuration request into a RhcHotspotConfigRequestType by walking
 * its child elements. Most known children are read by SimpleTypeBinder into string fields. The
 * exceptions are resetFlag, which goes to ResetFlagTypeBinder, and sessionId, whose text is parsed
 * as a long. Every child binder must leave the parser on its child's end tag so that the loop's
 * next END_TAG belongs to this element. Unknown children are skipped whole and logged, and the
 * element's own attributes are not read.
 */
package domain.backend.mbb.v1.binders.xml.remotehotspotconfiguration.rhchotspotconfigrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.ResetFlagType;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RhcHotspotConfigRequestTypeBinder implements IModelBinder{

     public java.lang.Object parse(BindingContext iContext) throws BinderException {
          try {
               XmlBindingContext context = (XmlBindingContext)iContext;
               KXmlParser parser = context.parser;
               parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
               // Reused for every child: its namespace never changes and its name is reset per
               // child, so a child outside that namespace fails its binder's start-tag check.
               BindingContext innerContext = new XmlBindingContext((KXmlParser)parser, null, "http://www.vw.com/mbb/rhcHotspotConfigRequest",  parser.getName());
               parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
               RhcHotspotConfigRequestType model = new RhcHotspotConfigRequestType();
               boolean isEmpty = parser.isEmptyElementTag();
               boolean stop = false;
               boolean isTextValue = false;
               // Each pass takes one event. START_TAG means a whole child is bound, END_TAG can
               // only be this element's own close, and text such as indentation is ignored. An
               // empty element ends on the first pass with every field unset.
               while(!stop) {
                    int eventType = parser.next();
                    String text = parser.getText();
                    switch (eventType) {
                    case XmlPullParser.END_TAG:
                         stop = true;
                         break;
                    case XmlPullParser.START_TAG:
                         // Must come before the dispatch so the child binder checks the tag it is
                         // about to read.
                         innerContext.name =  parser.getName();
                         String typeAttrib = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                         if(typeAttrib != null){ //typeAttrib is of the format "namespace:type", lets just filter for type at the end of the string.
                              int index = typeAttrib.indexOf((char)58);
                              if(index > -1){
                                   // Keeps the part after the first colon, so "ns:Foo" gives
                                   // "Foo".
                                   typeAttrib = typeAttrib.substring(index + 1);
                              }
                         }
                         if("activeClients".equals(parser.getName())) {
                              SimpleTypeBinder binder = new SimpleTypeBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              // A null result from the binder is stored as an empty string rather
                              // than null; every string field below uses the same mapping.
                              model.setActiveClients(tmp == null ? "" : (java.lang.String)tmp);
                         } else if("errorCode".equals(parser.getName())) {
                              SimpleTypeBinder binder = new SimpleTypeBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              model.setErrorCode(tmp == null ? "" : (java.lang.String)tmp);
                         } else if("onOffState".equals(parser.getName())) {
                              SimpleTypeBinder binder = new SimpleTypeBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              model.setOnOffState(tmp == null ? "" : (java.lang.String)tmp);
                         } else if("passphrase".equals(parser.getName())) {
                              SimpleTypeBinder binder = new SimpleTypeBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              model.setPassphrase(tmp == null ? "" : (java.lang.String)tmp);
                         } else if("resetFlag".equals(parser.getName())) {
                              IModelBinder binder = new ResetFlagTypeBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              // The flag is stored exactly as returned, without the empty-string
                              // mapping used for the string fields.
                              model.setResetFlag((ResetFlagType)tmp);
                         } else if("securityType".equals(parser.getName())) {
                              SimpleTypeBinder binder = new SimpleTypeBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              model.setSecurityType(tmp == null ? "" : (java.lang.String)tmp);
                         } else if("sessionId".equals(parser.getName())) {
                              SimpleTypeBinder binder = new SimpleTypeBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              // Unlike the string fields, there is no null fallback here. Text
                              // such as "42" gives 42, while a null result or non-numeric text
                              // makes Long.parseLong throw NumberFormatException, which the catch
                              // below turns into BinderException.
                              model.setSessionId(Long.parseLong((java.lang.String)tmp));
                         } else if("SSID".equals(parser.getName())) {
                              SimpleTypeBinder binder = new SimpleTypeBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              // Names are matched case-sensitively, so only "SSID" in upper case
                              // reaches this branch.
                              model.setSSID(tmp == null ? "" : (java.lang.String)tmp);
                         } else if("statusCode".equals(parser.getName())) {
                              SimpleTypeBinder binder = new SimpleTypeBinder();
                              java.lang.Object tmp = binder.parse(innerContext);
                              model.setStatusCode(tmp == null ? "" : (java.lang.String)tmp);
                         } else{
                              String elementName = parser.getName();
                              // Skipping the whole subtree leaves the parser on the unknown
                              // child's end tag, so its nested elements are not mistaken for
                              // children of this element.
                              parser.skipSubTree();
                              Log.d(this.getClass().getName(), "Unknown element: " + elementName);
                         }
                         break;
                    case XmlPullParser.TEXT:
                         isTextValue = true;
                         break;
                    }
               }
               // Confirms the loop ended on this element's end tag, matched against the caller's
               // namespace and name rather than the inner context's.
               parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
               context.model = model;
               return model;
          }
          catch(NumberFormatException ne){
               // Mainly reached through the sessionId parse; the message and cause are kept in the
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

}
