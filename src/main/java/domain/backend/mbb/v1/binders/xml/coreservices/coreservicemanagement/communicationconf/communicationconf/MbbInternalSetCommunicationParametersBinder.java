/*
 * Binds an element into MbbInternalSetCommunicationParameters. When the element itself is named
 * setCommunicationParameters, it delegates to SetCommunicationParametersTypeBinder. The nested
 * binder gets a new context whose name is the current tag and whose namespace is fixed. It must
 * return with the parser on this element's END_TAG, because the final require checks that position
 * without advancing.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalSetCommunicationParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalSetCommunicationParametersBinder implements IModelBinder {

   public Object parse(BindingContext context) throws BinderException {
      try {
         XmlBindingContext bindingContext = (XmlBindingContext) context;
         KXmlParser parser = bindingContext.parser;

         parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

         // Built from parser.getName() before the require, so its name is the current tag. Its
         // namespace is fixed to the communication configuration namespace and can differ from
         // bindingContext.namespace.
         XmlBindingContext childBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());

         // Precondition: the parser is on this element's START_TAG with the expected namespace and
         // name.
         parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);

         Object handlingResult;

         MbbInternalSetCommunicationParameters model = new MbbInternalSetCommunicationParameters();

         for (int i = 0, c = parser.getAttributeCount(); i < c; i++) {
            handleAttribute(parser, model, i);
         }

         // This tests the name this binder was asked to bind, not a child's name, so the nested
         // binder parses the same START_TAG the parser is on now. If the name differs, nothing
         // advances the parser and the END_TAG require below throws.
         if ("setCommunicationParameters".equals(bindingContext.name)) {
            handlingResult = (new SetCommunicationParametersTypeBinder()).parse(childBindingContext);

            // The cast relies on SetCommunicationParametersTypeBinder returning a
            // SetCommunicationParametersType.
            model.setSetCommunicationParameters((SetCommunicationParametersType) handlingResult);
         }

         // This passes only when the nested binder has left the parser on the END_TAG of the
         // element it was given.
         parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);

         // The model is stored on the context as well as returned, so the caller can take it from
         // either.
         bindingContext.model = model;

         return model;
      } catch (NumberFormatException exception) {
         Log.e(getClass().getName(), "Error while trying to parse string into a number", exception);

         throw new BinderException(exception.getMessage(), exception);
      } catch (IOException exception) {
         Log.e(getClass().getName(), "I/O error while binding", exception);

         throw new BinderException(exception.getMessage(), exception);
      } catch (XmlPullParserException exception) {
         Log.e(getClass().getName(), "Failed to parse XML input", exception);

         throw new BinderException(exception.getMessage(), exception);
      }
   }

   private void handleAttribute(KXmlParser parser, MbbInternalSetCommunicationParameters model, int index) throws XmlPullParserException, IOException {
      parser.getAttributeName(index);
   }
}
