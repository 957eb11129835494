/*
 * Binds an element that carries no content into a new MbbInternalGetCommunicationProfile. It
 * checks only that the parser moves from this element's START_TAG to its matching END_TAG.
 * Attributes are visited without changing the model, and the parser is left on the END_TAG for the
 * caller.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalGetCommunicationProfile;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalGetCommunicationProfileBinder implements IModelBinder {

   public Object parse(BindingContext context) throws BinderException {
      try {
         XmlBindingContext bindingContext = (XmlBindingContext) context;
         KXmlParser parser = bindingContext.parser;

         parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

         new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());

         // Precondition: the parser is on this element's START_TAG in the expected namespace.
         // Otherwise the failure is reported as BinderException.
         parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);

         MbbInternalGetCommunicationProfile model = new MbbInternalGetCommunicationProfile();

         for (int i = 0, c = parser.getAttributeCount(); i < c; i++) {
            handleAttribute(parser, model, i);
         }

         // The parser is moved past the start tag, so this require() checks the matching END_TAG.
         parser.nextTag();
         // nextTag skips whitespace but throws on non-whitespace text, so <e/> and <e> </e> pass,
         // while <e>x</e> or <e><c/></e> fail.
         parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);

         // The model is stored on the context as well as returned, so the caller can take it from
         // either.
         bindingContext.model = model;

         return model;
      } catch (NumberFormatException exception) {
         Log.e(getClass().getName(), "Error while trying to parse string into a number", exception);

         throw new BinderException(exception.getMessage(), exception);
      } catch (IOException exception) {
         // I/O and parser errors are logged with this class's name and wrapped in BinderException
         // with the original cause.
         Log.e(getClass().getName(), "I/O error while binding", exception);

         throw new BinderException(exception.getMessage(), exception);
      } catch (XmlPullParserException exception) {
         Log.e(getClass().getName(), "Failed to parse XML input", exception);

         throw new BinderException(exception.getMessage(), exception);
      }
   }

   private void handleAttribute(KXmlParser parser, MbbInternalGetCommunicationProfile model, int index) throws XmlPullParserException, IOException {
      parser.getAttributeName(index);
   }
}
