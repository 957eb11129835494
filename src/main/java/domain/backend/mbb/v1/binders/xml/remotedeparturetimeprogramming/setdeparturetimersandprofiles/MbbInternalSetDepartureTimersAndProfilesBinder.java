/*
 * Binds a wrapper model from an XML element: the parser must sit on that element's start tag,
 * whose name and namespace come from the passed context. When that name is
 * "setDepartureTimersAndProfiles", SetDepartureTimersAndProfilesBinder reads the same element
 * through a second context that has a fixed namespace, and its result is stored in the wrapper.
 * The inner binder leaves the parser on the element's end tag, which the final check requires. The
 * finished model is also written back into the caller's context. Number, I/O and XML parse
 * failures are logged and rethrown as BinderException with the original cause.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.MbbInternalSetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalSetDepartureTimersAndProfilesBinder implements IModelBinder{

     public java.lang.Object parse(BindingContext iContext) throws BinderException {
          try {
               XmlBindingContext context = (XmlBindingContext)iContext;
               KXmlParser parser = context.parser;
               parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
               // This context is built before the start-tag check and takes the current element's
               // name. The inner binder therefore re-checks this same start tag, but against the
               // fixed namespace rather than the caller's.
               BindingContext innerContext = new XmlBindingContext((KXmlParser)parser, null, "http://www.vw.com/mbb/setDepartureTimersAndProfiles",  parser.getName());
               parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
               MbbInternalSetDepartureTimersAndProfiles model = new MbbInternalSetDepartureTimersAndProfiles();
               int length = parser.getAttributeCount();
               for (int i = 0;i < length; i++) {
                    handleAttribute(parser, model, i);
               }
               // the root element itself is bound by the inner binder, which consumes it up to its end tag
               if("setDepartureTimersAndProfiles".equals(context.name)){
                    IModelBinder binder = new SetDepartureTimersAndProfilesBinder();
                    java.lang.Object tmp = binder.parse(innerContext);
                    model.setSetDepartureTimersAndProfiles((SetDepartureTimersAndProfiles)tmp);
               }
               // If the name did not match, nothing moved the parser off the start tag, so this
               // check throws and the caller gets a BinderException.
               parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
               context.model = model;
               return model;
          }
          catch(NumberFormatException ne){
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

     private void handleAttribute(KXmlParser parser, MbbInternalSetDepartureTimersAndProfiles model, int i) throws XmlPullParserException, IOException{
          String name = parser.getAttributeName(i);
     }

}
