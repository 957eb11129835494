/*
 * Binds the wrapper model of a hotspot configuration request from the element under the parser.
 * The start tag is checked against the caller's namespace and name. When that name is
 * "rhcHotspotConfigRequest", RhcHotspotConfigRequestTypeBinder reads the same element through a
 * context with a fixed namespace, and its result is stored on the wrapper. That binder returns on
 * the element's end tag, which is then required before the model is saved into the caller's
 * context and returned.
 */
package domain.backend.mbb.v1.binders.xml.remotehotspotconfiguration.rhchotspotconfigrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequest;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RhcHotspotConfigRequestBinder implements IModelBinder{

     public java.lang.Object parse(BindingContext iContext) throws BinderException {
          try {
               XmlBindingContext context = (XmlBindingContext)iContext;
               KXmlParser parser = context.parser;
               parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
               // Built from the current element's name before any check, so the inner binder
               // re-reads this very start tag but requires the fixed namespace instead of the
               // caller's.
               BindingContext innerContext = new XmlBindingContext((KXmlParser)parser, null, "http://www.vw.com/mbb/rhcHotspotConfigRequest",  parser.getName());
               parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
               RhcHotspotConfigRequest model = new RhcHotspotConfigRequest();
               int length = parser.getAttributeCount();
               for (int i = 0;i < length; i++) {
                    handleAttribute(parser, model, i);
               }
               // the root element itself is bound by the inner binder, which consumes it up to its end tag
               if("rhcHotspotConfigRequest".equals(context.name)){
                    IModelBinder binder = new RhcHotspotConfigRequestTypeBinder();
                    java.lang.Object tmp = binder.parse(innerContext);
                    model.setRhcHotspotConfigRequest((RhcHotspotConfigRequestType)tmp);
               }
               // With any other root name the parser has not moved, so this end-tag check throws
               // and the failure surfaces as BinderException.
               parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
               context.model = model;
               return model;
          }
          catch(NumberFormatException ne){
               // Each listed kind of parse error is logged under this class's name and rethrown
               // with the original exception as the cause.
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

     private void handleAttribute(KXmlParser parser, RhcHotspotConfigRequest model, int i) throws XmlPullParserException, IOException{
          String name = parser.getAttributeName(i);
     }

}
